package au.gov.wa.transport.android.dvs.vrroom;

/**
 * Resource utility class for DoT plugin
 * 
 *
 */
public final class R {
	/**
	 * xml resource utility class
	 */
    public static final class xml {
        public static final int config = 0x7f040000;
    }
    
    /**
     * string resource utility class
     */
    public static final class string {
        public static final int activity_name = 0x7f050000;
        public static final int app_name = 0x7f050001;
        public static final int launcher_name = 0x7f050002;
    }
    
    /** 
     * mipmap resource utility class
     */
    public static final class mipmap {
        public static final int icon = 0x7f030000;
    }
    
    /** 
     * drawable resource utility class
     */
    public static final class drawable {
        public static final int ic_action_next_item = 0x7f020000;
        public static final int ic_action_previous_item = 0x7f020001;
        public static final int ic_action_remove = 0x7f020002;
        public static final int screen = 0x7f020003;
    }
    
    /** 
     * attr resource utility class
     */
    public static final class attr {
    }
}
