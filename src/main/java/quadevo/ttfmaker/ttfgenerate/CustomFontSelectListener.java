package quadevo.ttfmaker.ttfgenerate;

import quadevo.ttfmaker.ttfgenerate.interfaces.OnCustomFontSelect;

/**
 * The built-in style list's listener; KeyBoardCustomFontListAdapter reaches the service through
 * it.
 */
public class CustomFontSelectListener implements OnCustomFontSelect {
    public final QuadeVoService service;

    public CustomFontSelectListener(QuadeVoService service) {
        this.service = service;
    }

    @Override
    public void onSelectCustomFromKeybaord(int position) {

    }
}
