package com.caldebex;

public final class R {
  public static final class anim {
  }
  public static final class animator {
  }
  public static final class array {
  }
  public static final class attr {
  }
  public static final class color {
  }
  public static final class dimen {
  }
  public static final class drawable {
  }
  public static final class font {
  }
  public static final class id {
  }
  public static final class integer {
  }
  public static final class layout {
  }
  public static final class menu {
  }
  public static final class mipmap {
  }
  public static final class plurals {
  }
  public static final class raw {
  }
  public static final class string {
  }
  public static final class style {
  }
  public static final class xml {
  }
  public static final class styleable {
    public static final int[] CircularBannerProgressBar = {
      0x7f04007f, 0x7f040080, 0x7f040081, 0x7f040122, 0x7f040216, 0x7f040235,
      0x7f040275, 0x7f040485, 0x7f040486
    };
    public static final int[] DotsIndicator = {
      0x7f040208, 0x7f040209, 0x7f04020a, 0x7f04020b, 0x7f04020c, 0x7f04020d,
      0x7f040210, 0x7f040484, 0x7f0404dc
    };
    public static final int[] EditCredit = {
      0x7f0401fe, 0x7f040219, 0x7f0404e0
    };
    public static final int[] LoopingViewPager = {
      0x7f040045, 0x7f0402eb, 0x7f0402f3, 0x7f0404cb, 0x7f040662, 0x7f040678
    };
    public static final int[] ReadMoreTextView = {
      0x7f040174, 0x7f04050e, 0x7f040639, 0x7f04063a, 0x7f04063b, 0x7f04063c,
      0x7f04063d
    };
    public static final int[] SpringDotsIndicator = {
      0x7f0401e0, 0x7f040208, 0x7f040209, 0x7f04020a, 0x7f04020c, 0x7f04020d,
      0x7f04020e, 0x7f04020f, 0x7f0404dd, 0x7f040562
    };
    public static final int[] StickyScrollView = {
      0x7f040566, 0x7f040567
    };
    public static final int[] SwitchButton = {
      0x7f0404af, 0x7f0404b0, 0x7f0404b1, 0x7f0404b2, 0x7f0404b3, 0x7f0404b4,
      0x7f0404b5, 0x7f0404b6, 0x7f0404b7, 0x7f0404b8, 0x7f0404b9, 0x7f0404ba,
      0x7f0404bb, 0x7f0404bc, 0x7f0404bd, 0x7f0404be, 0x7f0404bf, 0x7f0404c0,
      0x7f0404c1, 0x7f0404c2
    };
    public static final int[] TypefaceTextView = {
      0x7f04063f
    };
  }
}
