#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied every AAR to target/aar-files/.
#  1. unpacks each AAR to target/aar/<groupId>.<artifactId>-<version>/
#  2. unpacks each AAR's classes.jar and libs/*.jar into target/aar-classes (kotlinc's class path)
#     and copies them to target/classes (javac's and the tests' class path); test-scoped AARs
#     (target/aar-test-files/) go to target/test-classes only
#  3. links src/main/res with every AAR's res/ using Debian's aapt against the API 29
#     framework-res.apk, writing
#       target/generated-sources/r/**/R.java  (app package, applicationId package, each AAR package)
#       target/resources.ap_                  (binary resources + assets, read by Robolectric)
#       target/R.txt
#  4. assembles target/included-src: src/main/java and stubs/ (less stubs/backend) without the files
#     that build-excludes.txt names (one path a line from the project root; # starts a comment)
#  5. copies android-all without its META-INF/*.kotlin_module (Kotlin 1.9 metadata that kotlinc 1.7
#     rejects) to target/kotlinc/android-all-for-kotlinc.jar, for kotlinc's class path only
# Usage: android-prepare.sh <project basedir> <build dir> <android-all jar>
set -euo pipefail
BASEDIR=$1
TARGET=$2
ANDROID_ALL=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APPLICATION_ID=com.soldario.technology
CLASSES=$TARGET/classes
GEN=$TARGET/generated-sources/r
AARS=$TARGET/aar

# unpack_aars <folder of .aar files> <folder for their classes>
unpack_aars() {
    local aar name dir jar
    for aar in "$1"/*.aar; do
        [ -f "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir=$AARS/$name
        if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
            rm -rf "$dir"
            unzip -q -o "$aar" -d "$dir"
            # aapt (v1) refuses a declare-styleable that re-declares a framework attribute with a
            # format, e.g. <attr format="float" name="android:alpha"/> (constraintlayout 2.x);
            # aapt2 accepts it. Drop the format so the entry only references android:attr/alpha.
            # aapt 1 also lacks the <id name="x"/> shorthand (lifecycle 2.3): write it as an <item>.
            if [ -d "$dir/res" ]; then
                find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
                    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
                    -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
                    -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
                # aapt 1 needs an id declared before a layout refers to it (material 1.3)
                find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
            fi
            touch "$dir/.unpacked"
        fi
        echo "$name" >> "$AARS/.list-$(basename "$2")"
        mkdir -p "$2"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
        done
    done
}
mkdir -p "$AARS"
rm -f "$AARS"/.list-*
rm -rf "$TARGET/aar-classes"
unpack_aars "$TARGET/aar-files" "$TARGET/aar-classes"
rm -rf "$CLASSES"; mkdir -p "$CLASSES"
cp -a "$TARGET/aar-classes/." "$CLASSES/"
unpack_aars "$TARGET/aar-test-files" "$TARGET/test-classes"

rm -rf "$GEN"; mkdir -p "$GEN"
res_args=(-S "$BASEDIR/src/main/res")
# R classes of packages the code names that are not AARs here (stand-ins and R-only references)
pkgs=("$APPLICATION_ID" butterknife cn.com.mytest com.mylhyl.acp androidx.camera.view androidx.legacy.v4 cn.jzvd razerdp.library)
while read -r name; do
    dir=$AARS/$name
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    # a library needs its own R class only if it declares resources
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
        if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
    fi
done < "$AARS/.list-aar-classes"
extra=$(printf "%s\n" "${pkgs[@]}" | awk '!s[$0]++' | paste -sd:)

assets=()
[ -d "$BASEDIR/src/main/assets" ] && assets=(-A "$BASEDIR/src/main/assets")

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASEDIR/src/main/AndroidManifest.xml" \
    "${res_args[@]}" \
    "${assets[@]}" \
    -I "$FRAMEWORK" \
    -J "$GEN" \
    --extra-packages "$extra" \
    --output-text-symbols "$TARGET" \
    -F "$TARGET/resources.ap_"
set +x

SRC=$TARGET/included-src
rm -rf "$SRC"; mkdir -p "$SRC"
cp -a "$BASEDIR/src/main/java/." "$SRC/"
if [ -d "$BASEDIR/stubs" ]; then
    (cd "$BASEDIR/stubs" && find . -path ./backend -prune -o -type f \( -name '*.java' -o -name '*.kt' \) -print |
        while read -r f; do mkdir -p "$SRC/$(dirname "$f")"; cp "$f" "$SRC/$f"; done)
fi
if [ -f "$BASEDIR/build-excludes.txt" ]; then
    sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASEDIR/build-excludes.txt" | { grep -v '^$' || true; } |
        sed -e 's|^src/main/java/||' -e 's|^stubs/||' | (cd "$SRC" && xargs -r rm -f)
fi

KOTLINC_ANDROID=$TARGET/kotlinc/android-all-for-kotlinc.jar
if [ ! -f "$KOTLINC_ANDROID" ] || [ "$ANDROID_ALL" -nt "$KOTLINC_ANDROID" ]; then
    mkdir -p "$TARGET/kotlinc"
    cp "$ANDROID_ALL" "$KOTLINC_ANDROID.tmp"
    zip -q -d "$KOTLINC_ANDROID.tmp" 'META-INF/*.kotlin_module' 'res/*' 'assets/*'
    mv "$KOTLINC_ANDROID.tmp" "$KOTLINC_ANDROID"
fi
