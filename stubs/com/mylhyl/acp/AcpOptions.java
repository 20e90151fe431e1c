// Stand-in for Acp (com.mylhyl.acp): asks for runtime permissions through the Activity and reports granted/denied.
package com.mylhyl.acp;

public class AcpOptions {
    private final String[] permissions;

    private AcpOptions(String[] permissions) {
        this.permissions = permissions;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public static class Builder {
        private String[] permissions = new String[0];

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public AcpOptions build() {
            return new AcpOptions(permissions);
        }
    }
}
