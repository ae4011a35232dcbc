package androidx.coordinatorlayout;

public final class R {

    public static final class attr {
        public static final int keylines = 2130903734;
        public static final int layout_anchor = 2130903744;
        public static final int layout_anchorGravity = 2130903745;
        public static final int layout_behavior = 2130903746;
        public static final int layout_dodgeInsetEdges = 2130903795;
        public static final int layout_insetEdge = 2130903805;
        public static final int layout_keyline = 2130903806;
        public static final int statusBarBackground = 2130904165;
        public static final int coordinatorLayoutStyle = 2130903406;

        private attr() {
        }
    }

    public static final class id {
        public static final int bottom = 2131296462;
        public static final int end = 2131296654;
        public static final int left = 2131296787;
        public static final int none = 2131296934;
        public static final int right = 2131297042;
        public static final int start = 2131297136;
        public static final int top = 2131297209;

        private id() {
        }
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout = 2131821619;

        private style() {
        }
    }

    private R() {
    }

    public static final class styleable {
        public static final int[] CoordinatorLayout = {2130903734, 2130904165};
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout_Layout = {16842931, 2130903744, 2130903745, 2130903746, 2130903795, 2130903805, 2130903806};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;

        private styleable() {
        }
    }
}
