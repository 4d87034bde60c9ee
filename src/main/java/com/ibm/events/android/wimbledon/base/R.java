package com.ibm.events.android.wimbledon.base;

/**
 * Wrapper class for the resources.
 */
public final class R {

  private R() {}

  public static final class attr {
    public static int customFont = 2130780164;

    private attr() {}
  }

  public static final class id {
    public static int drawer_list_heading_for_you = 2131174142;

    public static int gridview_main_list = 2131174143;

    public static int gridview_secondary_list = 2131174147;

    public static int guide_center = 2131174158;

    public static int guide_center_extra = 2131174162;

    public static int guideline_center = 2131173619;

    public static int list_view_empty = 2131173669;

    public static int list_view_loading = 2131173670;

    public static int list_view_refresh = 2131174163;

    public static int more_button_account = 2131173711;

    public static int progressBar = 2131173385;

    public static int recycler_view = 2131174032;

    public static int scrollView = 2131173387;

    public static int section_header = 2131174164;

    public static int spinner_account = 2131174165;

    public static int spinner_day_filter = 2131174166;

    public static int text_view_account = 2131174167;

    public static int ticket_barcode_number = 2131173936;

    public static int ticket_barcode_number_label = 2131173937;

    public static int ticket_court = 2131173938;

    public static int ticket_court_label = 2131173939;

    public static int ticket_date = 2131173941;

    public static int ticket_date_label = 2131173942;

    public static int ticket_gangway = 2131173943;

    public static int ticket_gangway_label = 2131173944;

    public static int ticket_header = 2131173945;

    public static int ticket_header_logo = 2131174168;

    public static int ticket_holder = 2131173947;

    public static int ticket_holder_label = 2131173948;

    public static int ticket_image_view = 2131174169;

    public static int ticket_info_line = 2131174170;

    public static int ticket_info_quantity = 2131174171;

    public static int ticket_info_quantity_label = 2131174172;

    public static int ticket_price = 2131173949;

    public static int ticket_price_label = 2131173950;

    public static int ticket_row = 2131173951;

    public static int ticket_row_label = 2131173952;

    public static int ticket_seat = 2131173953;

    public static int ticket_seat_label = 2131173954;

    public static int ticket_stand = 2131173955;

    public static int ticket_stand_label = 2131173956;

    public static int ticket_type = 2131173957;

    public static int ticket_type_label = 2131173958;

    public static int ticket_view_header_day = 2131174173;

    public static int ticket_view_header_year = 2131174174;

    public static int ticket_view_info_animation_container = 2131173966;

    public static int ticket_view_info_qr = 2131173968;

    public static int ticket_view_terms = 2131174175;

    public static int tickets_detail_page_indicator = 2131173978;

    public static int tickets_detail_refresh_clock = 2131174176;

    public static int tickets_detail_refresh_container = 2131174177;

    public static int tickets_detail_refresh_img = 2131174178;

    public static int tickets_detail_refresh_text = 2131174179;

    public static int tickets_detail_view_pager = 2131173979;

    public static int tickets_heading_info = 2131174180;

    public static int tickets_subheading_info = 2131174181;

    public static int toolbar = 2131173391;

    private id() {}
  }

  public static final class layout {
    public static int frag_more = 2130845742;

    public static int frag_ticket_view = 2130845753;

    public static int frag_tickets_detail = 2130845754;

    public static int frag_tickets_master = 2130845755;

    public static int list_item_ticket_group = 2130845950;

    private layout() {}
  }

  public static final class styleable {
    public static int[] CustomFontTextView = { attr.customFont };

    public static int CustomFontTextView_customFont = 0;

    private styleable() {}
  }
}
