package quadevo.ttfmaker.ttfgenerate;

import quadevo.ttfmaker.ttfgenerate.interfaces.OnCustomFontSelect;

/**
 * The built-in style list's listener; KeyBoardCustomFontListAdapter reaches the service through
 * this$0.
 */
public class QuadeVoService$2 implements OnCustomFontSelect {
    public final QuadeVoService this$0;

    public QuadeVoService$2(QuadeVoService service) {
        this.this$0 = service;
    }

    @Override
    public void onSelectCustomFromKeybaord(int position) {

    }
}
