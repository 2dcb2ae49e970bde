package galvirel.guerrillamail;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "galvirel.guerrillamail";
    public static final String GUERRILLAMAIL_API_BASE_URL = "https://api.guerrillamail.com/";
    public static final String MAILTM_API_BASE_URL = "https://api.mail.tm/";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "3.5.1";
    public static final int VERSION_CODE = 39;
}
