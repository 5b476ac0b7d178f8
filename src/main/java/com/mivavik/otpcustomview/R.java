package com.mivavik.otpcustomview;

public final class R {
  public static final class attr {
  }
  public static final class color {
    public static final int black = 0x7f06002e;
    public static final int grey = 0x7f060126;
    public static final int red = 0x7f060399;
    public static final int transparent = 0x7f0603e4;
  }
  public static final class dimen {
  }
  public static final class drawable {
    public static final int bg_pin = 0x7f0801b4;
  }
  public static final class style {
  }
  public static final class styleable {
    public static final int[] OtpTextView = { 0x01010098, 0x7f040060, 0x7f040061, 0x7f040062, 0x7f040064, 0x7f040065, 0x7f040066, 0x7f040067, 0x7f040068, 0x7f040069, 0x7f04006a, 0x7f04006b, 0x7f040094, 0x7f040095, 0x7f040096, 0x7f040097, 0x7f040098, 0x7f0402b3, 0x7f0402bf, 0x7f0402c0, 0x7f040364, 0x7f040442, 0x7f040443, 0x7f040444, 0x7f040445, 0x7f040446, 0x7f040447, 0x7f040448, 0x7f0405e3, 0x7f04066d };
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#textColor}
     * attribute's value can be found in the {@link #OtpTextView} array.
     */
    public static final int OtpTextView_android_textColor = 0;
    public static final int OtpTextView_bar_active_color = 1;
    public static final int OtpTextView_bar_enabled = 2;
    public static final int OtpTextView_bar_error_color = 3;
    public static final int OtpTextView_bar_height = 4;
    public static final int OtpTextView_bar_inactive_color = 5;
    public static final int OtpTextView_bar_margin = 6;
    public static final int OtpTextView_bar_margin_bottom = 7;
    public static final int OtpTextView_bar_margin_left = 8;
    public static final int OtpTextView_bar_margin_right = 9;
    public static final int OtpTextView_bar_margin_top = 10;
    public static final int OtpTextView_bar_success_color = 11;
    public static final int OtpTextView_box_margin = 12;
    public static final int OtpTextView_box_margin_bottom = 13;
    public static final int OtpTextView_box_margin_left = 14;
    public static final int OtpTextView_box_margin_right = 15;
    public static final int OtpTextView_box_margin_top = 16;
    public static final int OtpTextView_height = 17;
    public static final int OtpTextView_hide_otp = 18;
    public static final int OtpTextView_hide_otp_drawable = 19;
    public static final int OtpTextView_length = 20;
    public static final int OtpTextView_otp = 21;
    public static final int OtpTextView_otp_box_background = 22;
    public static final int OtpTextView_otp_box_background_active = 23;
    public static final int OtpTextView_otp_box_background_error = 24;
    public static final int OtpTextView_otp_box_background_inactive = 25;
    public static final int OtpTextView_otp_box_background_success = 26;
    public static final int OtpTextView_otp_text_size = 27;
    public static final int OtpTextView_text_typeface = 28;
    public static final int OtpTextView_width = 29;
  };
}
