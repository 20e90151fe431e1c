#!/usr/bin/env python3
"""Brings into the build every file of src/main/java and stubs/ that compiles with all it uses.
Starts from the files kept out by hand (above the marker in build-excludes.txt), compiles, keeps out
each file with an error and every file that uses a class of a kept-out file, and repeats until
kotlinc and javac pass; then rewrites the list below the marker.
Usage: tools/fit.py [build dir]   (default target; the report goes to <build dir>/fit-report.txt)"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
BUILD = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
LIST = os.path.join(ROOT, "build-excludes.txt")
MARK = "## does not compile yet (written by tools/fit.py)"
os.chdir(ROOT)

def sources():
    out = {}
    for base in ("src/main/java", "stubs"):
        for d, subs, files in os.walk(base):
            if base == "stubs" and d == "stubs" and "backend" in subs:
                subs.remove("backend")
            for f in files:
                if f.endswith((".kt", ".java")):
                    p = os.path.join(d, f)
                    out[os.path.relpath(p, base)] = p
    return out

head = []
if os.path.exists(LIST):
    for line in open(LIST, encoding="utf-8"):
        if line.strip() == MARK:
            break
        head.append(line.rstrip("\n"))
manual = {l.split("#")[0].strip() for l in head if l.split("#")[0].strip()}

def index():
    global SRC, info, by_fqn
    SRC, info, by_fqn = sources(), {}, {}
    for rel, p in SRC.items():
        text = open(p, encoding="utf-8", errors="replace").read()
        m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
        pkg = m.group(1) if m else ""
        names = {os.path.splitext(os.path.basename(p))[0]}
        if p.endswith(".kt"):
            names |= set(re.findall(r"^(?:[a-z]+\s+)*(?:class|interface|object|typealias)\s+(\w+)", text, re.M))
        info[p] = (pkg, names, text)
        for n in names:
            by_fqn[pkg + "." + n] = p

def users_of(out):
    """files that name a class declared in a kept-out file"""
    decl = {}
    for p in out:
        if p in info:
            pkg, names, _ = info[p]
            for n in names:
                decl.setdefault(n, set()).add(pkg)
    if not decl:
        return set()
    word = re.compile(r"\b(" + "|".join(map(re.escape, decl)) + r")\b")
    hit = set()
    for p, (pkg, _, text) in info.items():
        if p in out:
            continue
        for n in set(word.findall(text)):
            for q in decl[n]:
                if q == pkg or re.search(r"\b" + re.escape(q) + r"\.(\*|" + n + r"\b)", text):
                    hit.add(p)
    return hit

def close(out):
    while True:
        more = users_of(out) - out
        if not more:
            return out
        out |= more

def write(out):
    with open(LIST, "w", encoding="utf-8") as f:
        f.write("\n".join(head + [MARK] + sorted(out)) + "\n")

def run(goal):
    r = subprocess.run(["mvn", "-B", "-o", "-Dbuild.dir=" + BUILD, "-Dkotlin.failonerror=false", goal],
                       capture_output=True, text=True)
    return r.stdout + r.stderr

def owner(rel):
    return SRC.get(rel) or os.path.join("src/main/java", rel)

index()
out = close(set(manual) & set(info))
report = {}
for round_ in range(1, 60):
    write(out)
    index()
    log = run("process-resources")
    if "BUILD FAILURE" in log and "[java]" not in log:
        sys.exit(log[-4000:])
    bad = {}
    for m in re.finditer(r"included-src/(\S+?\.(?:kt|java)):\d+:\d+: error: (.*)", log):
        bad.setdefault(owner(m.group(1)), []).append(m.group(0).split("included-src/")[1])
    for m in re.finditer(r"class ([\w.]+), unresolved supertypes: (.*)", log):
        if m.group(1) in by_fqn:
            bad.setdefault(by_fqn[m.group(1)], []).append("unresolved supertypes: " + m.group(2))
    kotlin = True
    if not bad:
        kotlin = False
        log = run("compile")
        for m in re.finditer(r"\[ERROR\] \S*included-src/(\S+?\.java):\[\d+,\d+\] (.*)", log):
            bad.setdefault(owner(m.group(1)), []).append(m.group(0).split("included-src/")[1])
        if not bad and "BUILD SUCCESS" not in log:
            sys.exit(log[-4000:])
    bad.pop(None, None)
    report.update(bad)
    print(f"round {round_}: {'kotlinc' if kotlin else 'javac'} {len(bad)} files with errors, {len(out)} out",
          flush=True)
    if not bad:
        break
    out = close(out | set(bad))
write(out)
with open(os.path.join(BUILD, "fit-report.txt"), "w", encoding="utf-8") as f:
    for p in sorted(out):
        f.write(f"{p}\t{' | '.join(report.get(p, ['uses a file that is out'])[:3])}\n")
print(f"in: {len(info) - len(out)} files, out: {len(out)}")
