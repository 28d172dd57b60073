package quadevo.ttfmaker.ttfgenerate;

import quadevo.ttfmaker.ttfgenerate.interfaces.OnSelectFontFromKeyboard;

/**
 * The person's font list's listener, made by QuadeVoService.getFontList; KeyBoardFontListAdapter
 * reaches the service through this$1.this$0.
 */
public class QuadeVoService$getFontList$1 implements OnSelectFontFromKeyboard {
    public final FontListTask this$1;

    public QuadeVoService$getFontList$1(QuadeVoService service) {
        this.this$1 = new FontListTask(service);
    }

    @Override
    public void onSelectFontFromKeybaord(int size, String name) {

    }

    /**
     * The getFontList task as its listener sees it: the service it belongs to.
     */
    public static class FontListTask {
        public final QuadeVoService this$0;

        public FontListTask(QuadeVoService service) {
            this.this$0 = service;
        }
    }
}
