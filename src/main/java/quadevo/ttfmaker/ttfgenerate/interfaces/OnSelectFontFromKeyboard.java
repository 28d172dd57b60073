package quadevo.ttfmaker.ttfgenerate.interfaces;

/**
 * Told when a font of the person's is picked in the keyboard's font list.
 */
public interface OnSelectFontFromKeyboard {
    void onSelectFontFromKeybaord(int size, String name);
}
