package com.elrania.mshk.picker;

public final class R {

    private R() {

    }

    public static final class anim {
        public static final int dialog_sheet_enter = 2130772014;
        public static final int dialog_sheet_exit = 2130772015;

        private anim() {
        }
    }

    public static final class attr {
        public static final int WheelStyle = 2130903042;
        public static final int wheel_atmosphericEnabled = 2130904428;
        public static final int wheel_curtainColor = 2130904429;
        public static final int wheel_curtainCorner = 2130904430;
        public static final int wheel_curtainEnabled = 2130904431;
        public static final int wheel_curtainRadius = 2130904432;
        public static final int wheel_curtainStrokeEnabled = 2130904433;
        public static final int wheel_curtainStrokeWidth = 2130904434;
        public static final int wheel_curvedEnabled = 2130904435;
        public static final int wheel_curvedIndicatorSpace = 2130904436;
        public static final int wheel_curvedMaxAngle = 2130904437;
        public static final int wheel_cyclicEnabled = 2130904438;
        public static final int wheel_dateMode = 2130904439;
        public static final int wheel_dayLabel = 2130904440;
        public static final int wheel_firstLabel = 2130904441;
        public static final int wheel_firstVisible = 2130904442;
        public static final int wheel_hourLabel = 2130904443;
        public static final int wheel_indicatorColor = 2130904444;
        public static final int wheel_indicatorEnabled = 2130904445;
        public static final int wheel_indicatorSize = 2130904446;
        public static final int wheel_isDecimal = 2130904447;
        public static final int wheel_itemGap = 2130904448;
        public static final int wheel_itemSpace = 2130904449;
        public static final int wheel_itemTextAlign = 2130904450;
        public static final int wheel_itemTextBoldSelected = 2130904451;
        public static final int wheel_itemTextColor = 2130904452;
        public static final int wheel_itemTextColorSelected = 2130904453;
        public static final int wheel_itemTextSize = 2130904454;
        public static final int wheel_itemTextSizeSelected = 2130904455;
        public static final int wheel_label = 2130904456;
        public static final int wheel_maxNumber = 2130904457;
        public static final int wheel_maxWidthText = 2130904458;
        public static final int wheel_minNumber = 2130904459;
        public static final int wheel_minuteLabel = 2130904460;
        public static final int wheel_monthLabel = 2130904461;
        public static final int wheel_sameWidthEnabled = 2130904462;
        public static final int wheel_secondLabel = 2130904463;
        public static final int wheel_stepNumber = 2130904464;
        public static final int wheel_thirdLabel = 2130904465;
        public static final int wheel_thirdVisible = 2130904466;
        public static final int wheel_timeMode = 2130904467;
        public static final int wheel_visibleItemCount = 2130904468;
        public static final int wheel_yearLabel = 2130904469;

        private attr() {
        }
    }

    public static final class id {
        public static final int all = 2131230802;
        public static final int bottom = 2131230843;
        public static final int center = 2131230988;
        public static final int dialog_modal_cancel = 2131231088;
        public static final int dialog_modal_ok = 2131231089;
        public static final int dialog_modal_title = 2131231090;
        public static final int hour_12_has_second = 2131231261;
        public static final int hour_12_no_second = 2131231262;
        public static final int hour_24_has_second = 2131231263;
        public static final int hour_24_no_second = 2131231264;
        public static final int left = 2131231582;
        public static final int month_day = 2131231698;
        public static final int none = 2131231775;
        public static final int right = 2131231919;
        public static final int top = 2131232186;
        public static final int wheel_picker_date_day_label = 2131232723;
        public static final int wheel_picker_date_day_wheel = 2131232724;
        public static final int wheel_picker_date_month_label = 2131232725;
        public static final int wheel_picker_date_month_wheel = 2131232726;
        public static final int wheel_picker_date_wheel = 2131232727;
        public static final int wheel_picker_date_year_label = 2131232728;
        public static final int wheel_picker_date_year_wheel = 2131232729;
        public static final int wheel_picker_linkage_first_label = 2131232730;
        public static final int wheel_picker_linkage_first_wheel = 2131232731;
        public static final int wheel_picker_linkage_loading = 2131232732;
        public static final int wheel_picker_linkage_second_label = 2131232733;
        public static final int wheel_picker_linkage_second_wheel = 2131232734;
        public static final int wheel_picker_linkage_third_label = 2131232735;
        public static final int wheel_picker_linkage_third_wheel = 2131232736;
        public static final int wheel_picker_number_label = 2131232737;
        public static final int wheel_picker_number_wheel = 2131232738;
        public static final int wheel_picker_option_label = 2131232739;
        public static final int wheel_picker_option_wheel = 2131232740;
        public static final int wheel_picker_time_hour_label = 2131232741;
        public static final int wheel_picker_time_hour_wheel = 2131232742;
        public static final int wheel_picker_time_meridiem_wheel = 2131232743;
        public static final int wheel_picker_time_minute_label = 2131232744;
        public static final int wheel_picker_time_minute_wheel = 2131232745;
        public static final int wheel_picker_time_second_label = 2131232746;
        public static final int wheel_picker_time_second_wheel = 2131232747;
        public static final int wheel_picker_time_wheel = 2131232748;
        public static final int year_month = 2131232767;
        public static final int year_month_day = 2131232768;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_footer_style_1 = 2131427523;
        public static final int dialog_footer_style_2 = 2131427524;
        public static final int dialog_footer_style_3 = 2131427525;
        public static final int dialog_header_style_1 = 2131427533;
        public static final int dialog_header_style_2 = 2131427534;
        public static final int dialog_header_style_3 = 2131427535;
        public static final int dialog_header_style_default = 2131427536;
        public static final int wheel_picker_date = 2131427878;
        public static final int wheel_picker_datime = 2131427879;
        public static final int wheel_picker_linkage = 2131427880;
        public static final int wheel_picker_number = 2131427881;
        public static final int wheel_picker_option = 2131427882;
        public static final int wheel_picker_time = 2131427883;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int dialog_close_icon = 2131623936;

        private mipmap() {
        }
    }

    public static final class style {
        public static final int DialogFadeAnimation = 2131886377;
        public static final int DialogSheetAnimation = 2131886378;
        public static final int DialogTheme_Base = 2131886379;
        public static final int DialogTheme_Fade = 2131886380;
        public static final int DialogTheme_Sheet = 2131886381;
        public static final int WheelDefault = 2131886845;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] BaseWheelLayout = new int[]{2130904428, 2130904429, 2130904430, 2130904431, 2130904432, 2130904433, 2130904434, 2130904435, 2130904436, 2130904437, 2130904438, 2130904444, 2130904445, 2130904446, 2130904449, 2130904450, 2130904451, 2130904452, 2130904453, 2130904454, 2130904455, 2130904458, 2130904462, 2130904468};
        public static final int BaseWheelLayout_wheel_atmosphericEnabled = 0;
        public static final int BaseWheelLayout_wheel_curtainColor = 1;
        public static final int BaseWheelLayout_wheel_curtainCorner = 2;
        public static final int BaseWheelLayout_wheel_curtainEnabled = 3;
        public static final int BaseWheelLayout_wheel_curtainRadius = 4;
        public static final int BaseWheelLayout_wheel_curtainStrokeEnabled = 5;
        public static final int BaseWheelLayout_wheel_curtainStrokeWidth = 6;
        public static final int BaseWheelLayout_wheel_curvedEnabled = 7;
        public static final int BaseWheelLayout_wheel_curvedIndicatorSpace = 8;
        public static final int BaseWheelLayout_wheel_curvedMaxAngle = 9;
        public static final int BaseWheelLayout_wheel_cyclicEnabled = 10;
        public static final int BaseWheelLayout_wheel_indicatorColor = 11;
        public static final int BaseWheelLayout_wheel_indicatorEnabled = 12;
        public static final int BaseWheelLayout_wheel_indicatorSize = 13;
        public static final int BaseWheelLayout_wheel_itemSpace = 14;
        public static final int BaseWheelLayout_wheel_itemTextAlign = 15;
        public static final int BaseWheelLayout_wheel_itemTextBoldSelected = 16;
        public static final int BaseWheelLayout_wheel_itemTextColor = 17;
        public static final int BaseWheelLayout_wheel_itemTextColorSelected = 18;
        public static final int BaseWheelLayout_wheel_itemTextSize = 19;
        public static final int BaseWheelLayout_wheel_itemTextSizeSelected = 20;
        public static final int BaseWheelLayout_wheel_maxWidthText = 21;
        public static final int BaseWheelLayout_wheel_sameWidthEnabled = 22;
        public static final int BaseWheelLayout_wheel_visibleItemCount = 23;
        public static final int[] DateWheelLayout = new int[]{2130904439, 2130904440, 2130904448, 2130904461, 2130904469};
        public static final int DateWheelLayout_wheel_dateMode = 0;
        public static final int DateWheelLayout_wheel_dayLabel = 1;
        public static final int DateWheelLayout_wheel_itemGap = 2;
        public static final int DateWheelLayout_wheel_monthLabel = 3;
        public static final int DateWheelLayout_wheel_yearLabel = 4;
        public static final int[] DatimeWheelLayout = new int[]{2130904439, 2130904440, 2130904443, 2130904460, 2130904461, 2130904463, 2130904467, 2130904469};
        public static final int DatimeWheelLayout_wheel_dateMode = 0;
        public static final int DatimeWheelLayout_wheel_dayLabel = 1;
        public static final int DatimeWheelLayout_wheel_hourLabel = 2;
        public static final int DatimeWheelLayout_wheel_minuteLabel = 3;
        public static final int DatimeWheelLayout_wheel_monthLabel = 4;
        public static final int DatimeWheelLayout_wheel_secondLabel = 5;
        public static final int DatimeWheelLayout_wheel_timeMode = 6;
        public static final int DatimeWheelLayout_wheel_yearLabel = 7;
        public static final int[] LinkageWheelLayout = new int[]{2130904441, 2130904442, 2130904448, 2130904463, 2130904465, 2130904466};
        public static final int LinkageWheelLayout_wheel_firstLabel = 0;
        public static final int LinkageWheelLayout_wheel_firstVisible = 1;
        public static final int LinkageWheelLayout_wheel_itemGap = 2;
        public static final int LinkageWheelLayout_wheel_secondLabel = 3;
        public static final int LinkageWheelLayout_wheel_thirdLabel = 4;
        public static final int LinkageWheelLayout_wheel_thirdVisible = 5;
        public static final int[] NumberWheelLayout = new int[]{2130904447, 2130904457, 2130904459, 2130904464};
        public static final int NumberWheelLayout_wheel_isDecimal = 0;
        public static final int NumberWheelLayout_wheel_maxNumber = 1;
        public static final int NumberWheelLayout_wheel_minNumber = 2;
        public static final int NumberWheelLayout_wheel_stepNumber = 3;
        public static final int[] OptionWheelLayout = new int[]{2130904456};
        public static final int OptionWheelLayout_wheel_label = 0;
        public static final int[] TimeWheelLayout = new int[]{2130904443, 2130904460, 2130904463, 2130904467};
        public static final int TimeWheelLayout_wheel_hourLabel = 0;
        public static final int TimeWheelLayout_wheel_minuteLabel = 1;
        public static final int TimeWheelLayout_wheel_secondLabel = 2;
        public static final int TimeWheelLayout_wheel_timeMode = 3;
        public static final int[] WheelView = new int[]{2130904428, 2130904429, 2130904430, 2130904431, 2130904432, 2130904433, 2130904434, 2130904435, 2130904436, 2130904437, 2130904438, 2130904444, 2130904445, 2130904446, 2130904449, 2130904450, 2130904451, 2130904452, 2130904453, 2130904454, 2130904455, 2130904458, 2130904462, 2130904468};
        public static final int WheelView_wheel_atmosphericEnabled = 0;
        public static final int WheelView_wheel_curtainColor = 1;
        public static final int WheelView_wheel_curtainCorner = 2;
        public static final int WheelView_wheel_curtainEnabled = 3;
        public static final int WheelView_wheel_curtainRadius = 4;
        public static final int WheelView_wheel_curtainStrokeEnabled = 5;
        public static final int WheelView_wheel_curtainStrokeWidth = 6;
        public static final int WheelView_wheel_curvedEnabled = 7;
        public static final int WheelView_wheel_curvedIndicatorSpace = 8;
        public static final int WheelView_wheel_curvedMaxAngle = 9;
        public static final int WheelView_wheel_cyclicEnabled = 10;
        public static final int WheelView_wheel_indicatorColor = 11;
        public static final int WheelView_wheel_indicatorEnabled = 12;
        public static final int WheelView_wheel_indicatorSize = 13;
        public static final int WheelView_wheel_itemSpace = 14;
        public static final int WheelView_wheel_itemTextAlign = 15;
        public static final int WheelView_wheel_itemTextBoldSelected = 16;
        public static final int WheelView_wheel_itemTextColor = 17;
        public static final int WheelView_wheel_itemTextColorSelected = 18;
        public static final int WheelView_wheel_itemTextSize = 19;
        public static final int WheelView_wheel_itemTextSizeSelected = 20;
        public static final int WheelView_wheel_maxWidthText = 21;
        public static final int WheelView_wheel_sameWidthEnabled = 22;
        public static final int WheelView_wheel_visibleItemCount = 23;

        private styleable() {
        }
    }
}
