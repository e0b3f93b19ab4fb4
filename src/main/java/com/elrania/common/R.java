package com.elrania.common;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034163;
        public static final int purple_200 = 2131034970;
        public static final int purple_500 = 2131034971;
        public static final int purple_700 = 2131034972;
        public static final int teal_200 = 2131034998;
        public static final int teal_700 = 2131034999;
        public static final int white = 2131035103;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165854;
        public static final int ic_launcher_foreground = 2131165856;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623950;
        public static final int ic_launcher_round = 2131623951;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820635;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Mshkandroid = 2131886730;

        private style() {
        }
    }
}
