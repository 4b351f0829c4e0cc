package io.rollout.android;

public final class R {
    private R() {
    }

    public static final class id {
        private id() { }

        public static final int rox_flag_activity_bar_reset_button = 2131297247;

        public static final int flagList = 2131296705;
        public static final int flagListSubtext = 2131296706;
        public static final int flagListText = 2131296707;
        public static final int flagValueButton = 2131296708;
        public static final int searchView = 2131297265;
        public static final int textSeparator = 2131297563;
    }

    public static final class dimen {
        private dimen() { }

        public static final int activity_horizontal_margin = 2131165330;
        public static final int activity_vertical_margin = 2131165331;
    }

    public static final class layout {
        private layout() { }

        public static final int flag_list_layout = 2131493009;
        public static final int flag_row_layout = 2131493010;
        public static final int flag_separator_layout = 2131493011;
    }

    public static final class menu {
        private menu() { }

        public static final int rox_flag_activity_menu = 2131623946;
    }
    public static final class string {

        private string() { }

        public static final int rollout_build = 2131886893;
        public static final int rollout_no_key_defined = 2131886894;
    }
}
