package com.ibm.events.android.wimbledon.tickets;

public final class R {
   private R() {}

   public static final class drawable {
      public static int gen;
      public static int quals;

      private drawable() {}

      static {
         gen = 2131230997;
         quals = 2131231359;
      }
   }

   public static final class raw {
      public static int feature_tickets_animation_bouncing_ball = 2131820544;

      private raw() {}
   }

   public static final class string {
      public static int feature_tickets_barcode_number = 2131886560;
      public static int feature_tickets_carousel_back = 2131886561;
      public static int feature_tickets_conditions_of_entry = 2131886562;
      public static int feature_tickets_conditions_of_sale = 2131886563;
      public static int feature_tickets_court = 2131886564;
      public static int feature_tickets_date = 2131886565;
      public static int feature_tickets_gangway = 2131886566;
      public static int feature_tickets_gate_error_message = 2131886567;
      public static int feature_tickets_gate_error_title = 2131886568;
      public static int feature_tickets_info_button = 2131886569;
      public static int feature_tickets_info_empty = 2131886570;
      public static int feature_tickets_info_title = 2131886571;
      public static int feature_tickets_no_connection_banner_message = 2131886572;
      public static int feature_tickets_no_connection_banner_title = 2131886573;
      public static int feature_tickets_no_connection_main_action = 2131886574;
      public static int feature_tickets_no_connection_message = 2131886575;
      public static int feature_tickets_no_connection_message_no_tickets = 2131886576;
      public static int feature_tickets_no_connection_secondary_action = 2131886577;
      public static int feature_tickets_no_connection_secondary_action_2 = 2131886578;
      public static int feature_tickets_no_connection_title = 2131886579;
      public static int feature_tickets_no_tickets_found = 2131886580;
      public static int feature_tickets_not_yet_active = 2131886581;
      public static int feature_tickets_price = 2131886582;
      public static int feature_tickets_qr_expired = 2131886583;
      public static int feature_tickets_qr_resale = 2131886584;
      public static int feature_tickets_qr_upcoming = 2131886585;
      public static int feature_tickets_resale_error_message = 2131886586;
      public static int feature_tickets_resale_error_title = 2131886587;
      public static int feature_tickets_resale_title = 2131886588;
      public static int feature_tickets_row = 2131886589;
      public static int feature_tickets_seat = 2131886590;
      public static int feature_tickets_stand = 2131886591;
      public static int feature_tickets_subtitle_format = 2131886592;
      public static int feature_tickets_test_ticket = 2131886593;
      public static int feature_tickets_ticket_holder = 2131886594;
      public static int feature_tickets_title = 2131886595;
      public static int feature_tickets_title_format = 2131886596;
      public static int feature_tickets_title_ugp = 2131886597;
      public static int feature_tickets_type = 2131886598;
      public static int feature_tickets_venue = 2131886599;

      private string() {}
   }
}
