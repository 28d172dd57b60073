package quadevo.ttfmaker.ttfgenerate.interfaces;

/**
 * Told when a built-in style is picked in the keyboard's style list.
 */
public interface OnCustomFontSelect {
    void onSelectCustomFromKeybaord(int position);
}
