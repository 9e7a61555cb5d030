package com.c.anawar.hein;

public final class R {
  public static final class id {
    public static final int live = 2131361867;

    public static final int btnClose = 2131361887;

    public static final int blank = 2131361920;

    public static final int linear2 = 2131362080;

    public static final int divide = 2131362141;

    public static final int balance = 2131362144;

    public static final int adjust = 2131362145;

    public static final int player = 2131362131;

    public static final int view = 2131362100;

    public static final int title = 2131362102;

    public static final int space = 2131362257;

    public static final int dreamland = 2131362425;

    public static final int titleHeading = 2131362430;

    public static final int webview = 2131362432;

    public static final int link = 2131362099;
  }

  public static final class layout {
    public static final int playerwithchat = 2131558534;

    public static final int player = 2131558559;
  }
}
