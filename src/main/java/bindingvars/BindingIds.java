/*
 * Gives each binding variable name a fixed int, in alphabetical order from 0 to 48. Bindings
 * compare these ids in setVariable to pick the setter a variable goes to. Ids match by value, not
 * by meaning, so similar names stay separate: SplashBinding and LoadStateFooterBinding read
 * viewModel (46) while FragmentInviteCodeBinding reads vm (48). Setting the wrong one is reported
 * as not handled.
 */
package bindingvars;

/**
 * Binding variable ids (the BR table) shared by every layout and binding of the app. Each name has
 * one id, so a variable set through any alias of this class reaches the binding that reads it.
 */
public class BindingIds {
    /**
     * Id 0 is reserved by the data binding library to signal a change to all properties; it is not
     * a layout variable.
     */
    public static final int _all = 0;
    public static final int args = 1;
    public static final int barColor = 2;
    public static final int blackStyle = 3;
    public static final int btnContent = 4;
    public static final int click = 5;
    public static final int clickHandler = 6;
    public static final int clickListener = 7;
    public static final int disabled = 8;
    public static final int earnRatio = 9;
    public static final int emptyActionDesc = 10;
    public static final int emptyDesc = 11;
    public static final int emptyListener = 12;
    public static final int errorDesc = 13;
    public static final int errorListener = 14;
    public static final int errorMessage = 15;
    public static final int errorTitle = 16;
    public static final int errorVisible = 17;
    public static final int eventListener = 18;
    public static final int followed = 19;
    public static final int gone = 20;
    public static final int hideActionBar = 21;
    public static final int hideBackBt = 22;
    public static final int hideRefresh = 23;
    public static final int htmlContent = 24;
    public static final int iconUrl = 25;
    public static final int isError = 26;
    public static final int item = 27;
    public static final int leftDrawable = 28;
    public static final int listener = 29;
    /**
     * listenr and listener are distinct ids, so a value set under one is not seen by a binding
     * that reads the other.
     */
    public static final int listenr = 30;
    public static final int message = 31;
    public static final int model = 32;
    public static final int parentmodel = 33;
    public static final int posterNotEmpty = 34;
    public static final int price = 35;
    public static final int rightContent = 36;
    public static final int rightDrawable = 37;
    public static final int showAction = 38;
    public static final int showRetry = 39;
    public static final int state = 40;
    public static final int str = 41;
    public static final int textVisible = 42;
    public static final int title = 43;
    public static final int trackData = 44;
    public static final int upgradeModel = 45;
    public static final int viewModel = 46;
    public static final int viewState = 47;
    public static final int vm = 48;
}
