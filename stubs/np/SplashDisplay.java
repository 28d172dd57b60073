package np;

/**
 * Stand-in for an outside splash helper the app calls before its splash screen starts; the splash
 * screen is SplashScreen itself, so this does nothing.
 */
public class SplashDisplay {
    public static void show() {
    }
}
