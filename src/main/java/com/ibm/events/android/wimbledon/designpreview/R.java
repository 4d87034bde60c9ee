package com.ibm.events.android.wimbledon.designpreview;

public final class R {

    @SuppressWarnings("unused")
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int custom_avatar = 0x7f0809d1;
        public static int main_logo = 0x7f0809d2;
        public static int warning_fill = 0x7f0809d3;
    }
}
