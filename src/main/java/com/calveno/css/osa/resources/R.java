package com.calveno.css.osa.resources;

/**
 * Wrapper class for <code>R</code> class from the application package.
 */
public final class R
{
    public static final class drawable
    {
        public static final int mz_push_notification_small_icon = com.calveno.css.osa.R.drawable.mz_push_notification_small_icon;
        public static final int status_icon = com.calveno.css.osa.R.drawable.status_icon;
        public static final int status_icon_l = com.calveno.css.osa.R.drawable.status_icon_l;

        private drawable() {}
    }

    public static final class layout
    {
        public static final int dlg_dislike_custom = com.calveno.css.osa.R.layout.dlg_dislike_custom;

        private layout() {}
    }

    public static final class id
    {
        public static final int lv_dislike_custom = com.calveno.css.osa.R.id.lv_dislike_custom;

        private id() {}
    }

    public static final class xml
    {
        public static final int file_paths = com.calveno.css.osa.R.xml.file_paths;
        public static final int merged_backup_rules = com.calveno.css.osa.R.xml.merged_backup_rules;
        public static final int network_config = com.calveno.css.osa.R.xml.network_config;

        private xml() {}
    }

    private R() {}
}
