package android.support.viewpager;

public final class R {
	private R() {
	}

	public final static class style {

		public final static int TextAppearance_Compat_Notification = 0x7f100116;
		public final static int TextAppearance_Compat_Notification_Info = 0x7f100117;
		public final static int TextAppearance_Compat_Notification_Line2 = 0x7f100119;
		public final static int TextAppearance_Compat_Notification_Time = 0x7f10011c;
		public final static int TextAppearance_Compat_Notification_Title = 0x7f10011e;
		public final static int Widget_Compat_NotificationActionContainer = 0x7f1001c3;
		public final static int Widget_Compat_NotificationActionText = 0x7f1001c4;

		private style() {
		}

	}

	public final static class string {

		public final static int status_bar_notification_info_overflow = 0x7f0f0058;

		private string() {
		}

	}

	public final static class layout {

		public final static int notification_action = 0x7f0c003b;
		public final static int notification_action_tombstone = 0x7f0c003c;
		public final static int notification_template_custom_big = 0x7f0c0043;
		public final static int notification_template_icon_group = 0x7f0c0044;
		public final static int notification_template_part_chronometer = 0x7f0c0048;
		public final static int notification_template_part_time = 0x7f0c0049;

		private layout() {
		}

	}

	public final static class integer {

		public final static int status_bar_notification_info_maxnum = 0x7f0a000c;

		private integer() {
		}

	}

	public final static class id {

		public final static int action_container = 0x7f090010;
		public final static int action_divider = 0x7f090012;
		public final static int action_image = 0x7f090013;
		public final static int action_text = 0x7f09001c;
		public final static int actions = 0x7f09001d;
		public final static int async = 0x7f090023;
		public final static int blocking = 0x7f090028;
		public final static int chronometer = 0x7f090038;
		public final static int forever = 0x7f090066;
		public final static int icon = 0x7f09006c;
		public final static int icon_group = 0x7f09006d;
		public final static int info = 0x7f090071;
		public final static int italic = 0x7f090074;
		public final static int line1 = 0x7f09007b;
		public final static int line3 = 0x7f09007c;
		public final static int normal = 0x7f09008e;
		public final static int notification_background = 0x7f09008f;
		public final static int notification_main_column = 0x7f090090;
		public final static int notification_main_column_container = 0x7f090091;
		public final static int right_icon = 0x7f0900a5;
		public final static int right_side = 0x7f0900a6;
		public final static int tag_transition_group = 0x7f0900d4;
		public final static int text = 0x7f0900d7;
		public final static int text2 = 0x7f0900d8;
		public final static int time = 0x7f0900df;
		public final static int title = 0x7f0900e0;

		private id() {
		}

	}

	public final static class drawable {

		public final static int notification_action_background = 0x7f080095;
		public final static int notification_bg = 0x7f080096;
		public final static int notification_bg_low = 0x7f080097;
		public final static int notification_bg_low_normal = 0x7f080098;
		public final static int notification_bg_low_pressed = 0x7f080099;
		public final static int notification_bg_normal = 0x7f08009a;
		public final static int notification_bg_normal_pressed = 0x7f08009b;
		public final static int notification_icon_background = 0x7f08009c;
		public final static int notification_template_icon_bg = 0x7f08009d;
		public final static int notification_template_icon_low_bg = 0x7f08009e;
		public final static int notification_tile_bg = 0x7f08009f;
		public final static int notify_panel_notification_icon_bg = 0x7f0800a0;

		private drawable() {
		}

	}

	public final static class dimen {

		public final static int compat_button_inset_horizontal_material = 0x7f070061;
		public final static int compat_button_inset_vertical_material = 0x7f070062;
		public final static int compat_button_padding_horizontal_material = 0x7f070063;
		public final static int compat_button_padding_vertical_material = 0x7f070064;
		public final static int compat_control_corner_material = 0x7f070065;
		public final static int notification_action_icon_size = 0x7f0700db;
		public final static int notification_action_text_size = 0x7f0700dc;
		public final static int notification_big_circle_margin = 0x7f0700dd;
		public final static int notification_content_margin_start = 0x7f0700de;
		public final static int notification_large_icon_height = 0x7f0700df;
		public final static int notification_large_icon_width = 0x7f0700e0;
		public final static int notification_main_column_padding_top = 0x7f0700e1;
		public final static int notification_media_narrow_margin = 0x7f0700e2;
		public final static int notification_right_icon_size = 0x7f0700e3;
		public final static int notification_right_side_padding_top = 0x7f0700e4;
		public final static int notification_small_icon_background_padding = 0x7f0700e5;
		public final static int notification_small_icon_size_as_large = 0x7f0700e6;
		public final static int notification_subtext_size = 0x7f0700e7;
		public final static int notification_top_pad = 0x7f0700e8;
		public final static int notification_top_pad_large_text = 0x7f0700e9;

		private dimen() {
		}

	}

	public final static class color {

		public final static int notification_action_color_filter = 0x7f060084;
		public final static int notification_icon_bg_color = 0x7f060085;
		public final static int ripple_material_light = 0x7f060090;
		public final static int secondary_text_default_material_light = 0x7f060092;

		private color() {
		}

	}

	public final static class bool {

		public final static int abc_action_bar_embed_tabs = 0x7f050000;

		private bool() {
		}

	}

	public final static class attr {

		public final static int font = 0x7f0400fd;
		public final static int fontProviderAuthority = 0x7f0400ff;
		public final static int fontProviderCerts = 0x7f040100;
		public final static int fontProviderFetchStrategy = 0x7f040101;
		public final static int fontProviderFetchTimeout = 0x7f040102;
		public final static int fontProviderPackage = 0x7f040103;
		public final static int fontProviderQuery = 0x7f040104;
		public final static int fontStyle = 0x7f040105;
		public final static int fontVariationSettings = 0x7f040106;
		public final static int fontWeight = 0x7f040107;
		public final static int ttcIndex = 0x7f04022b;

		private attr() {
		}

	}

	public final static class styleable {

		public final static int[] FontFamily = { 0x7f0400ff, 0x7f040100,
				0x7f040101, 0x7f040102, 0x7f040103, 0x7f040104 };
		public final static int FontFamily_fontProviderAuthority = 0;
		public final static int FontFamily_fontProviderCerts = 1;
		public final static int FontFamily_fontProviderFetchStrategy = 2;
		public final static int FontFamily_fontProviderFetchTimeout = 3;
		public final static int FontFamily_fontProviderPackage = 4;
		public final static int FontFamily_fontProviderQuery = 5;
		public final static int[] FontFamilyFont = { 0x1010532, 0x1010533,
				0x101053f, 0x101056f, 0x1010570, 0x7f0400fd, 0x7f040105,
				0x7f040106, 0x7f040107, 0x7f04022b };
		public final static int FontFamilyFont_android_font = 0;
		public final static int FontFamilyFont_android_fontStyle = 2;
		public final static int FontFamilyFont_android_fontVariationSettings = 4;
		public final static int FontFamilyFont_android_fontWeight = 1;
		public final static int FontFamilyFont_android_ttcIndex = 3;
		public final static int FontFamilyFont_font = 5;
		public final static int FontFamilyFont_fontStyle = 6;
		public final static int FontFamilyFont_fontVariationSettings = 7;
		public final static int FontFamilyFont_fontWeight = 8;
		public final static int FontFamilyFont_ttcIndex = 9;

		private styleable() {
		}

	}

}
