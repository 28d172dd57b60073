package quadevo.ttfmaker.ttfgenerate.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import quadevo.ttfmaker.ttfgenerate.drawingview.DrawingView;
import quadevo.ttfmaker.ttfgenerate.drawingview.brushes.Brushes;

/** Tracing drawn glyph images into SVG font glyphs, as QuadeVo has EdgeDetector do it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EdgeDetectorTest {

    /** A 300 x 300 glyph image as the editor saves it: strokes on white. */
    private static Bitmap paper() {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.WHITE);
        return bitmap;
    }

    private static String glyph(Bitmap bitmap, String uid) {
        QuadeVo maker = new QuadeVo(RuntimeEnvironment.getApplication());
        maker.addGlyph(bitmap, uid);
        assertEquals(1, maker.fontGlyphs.size());
        return maker.fontGlyphs.get(0);
    }

    private static String attr(String glyph, String name) {
        Matcher m = Pattern.compile(" " + name + "=\"([^\"]*)\"").matcher(glyph);
        assertTrue(glyph, m.find());
        return m.group(1);
    }

    /** The outlines of an M/H/V/Z path, each a list of {x, y} corners. */
    private static List<List<int[]>> outlines(String d) {
        List<List<int[]>> loops = new ArrayList<>();
        List<int[]> loop = null;
        int x = 0, y = 0;
        Matcher m = Pattern.compile("([MHVZ])(-?\\d+)?(?: (-?\\d+))?").matcher(d);
        while (m.find()) {
            switch (m.group(1)) {
                case "M": x = Integer.parseInt(m.group(2)); y = Integer.parseInt(m.group(3)); loops.add(loop = new ArrayList<>()); break;
                case "H": x = Integer.parseInt(m.group(2)); break;
                case "V": y = Integer.parseInt(m.group(2)); break;
                default: continue;
            }
            loop.add(new int[]{x, y});
        }
        return loops;
    }

    /** Non-zero winding, the fill rule of TrueType and SVG fonts. */
    private static int winding(List<List<int[]>> loops, double px, double py) {
        int w = 0;
        for (List<int[]> loop : loops) {
            for (int i = 0; i < loop.size(); i++) {
                int[] a = loop.get(i), b = loop.get((i + 1) % loop.size());
                if (a[0] == b[0] && (a[1] <= py) != (b[1] <= py) && a[0] > px) {
                    w += b[1] > a[1] ? 1 : -1;
                }
            }
        }
        return w;
    }

    @Test
    public void strokesBecomeOutlinesThatCoverThemAndNothingElse() {
        Bitmap bitmap = paper();
        Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
        pen.setColor(Color.BLACK);
        pen.setStyle(Paint.Style.STROKE);
        pen.setStrokeWidth(24);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawCircle(150, 130, 80, pen);
        canvas.drawLine(60, 280, 240, 280, pen);

        String glyph = glyph(bitmap, QuadeVo.getUpperUId(14));
        assertTrue(glyph, glyph.startsWith("<glyph d=\"M") && glyph.endsWith(" />"));
        assertEquals("&#x4f;", attr(glyph, "unicode"));
        int advance = Integer.parseInt(attr(glyph, "horiz-adv-x"));
        List<List<int[]>> loops = covering(bitmap, glyph);
        // The ring's hole, the paper around it and the gap above the line stay empty
        assertEquals(0, winding(loops, 150.5 * advance / 300, 150 - 130.5 * 200 / 300));
        assertEquals(0, winding(loops, 5.5, 145.5));
        assertEquals(0, winding(loops, 150.5 * advance / 300, 150 - 240.5 * 200 / 300));

        // Each of the editor's brushes in each of its colours, light ones and soft edges too,
        // saved as the editor saves a glyph: the drawing on white, squeezed to 300 x 300
        DrawingView view = new DrawingView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 1032, 1400);
        for (int brush : new int[]{Brushes.PEN, Brushes.CALLIGRAPHY, Brushes.AIRBRUSH}) {
            for (String colour : new String[]{"#000000", "#FF0000", "#FFFF00", "#0000FF", "#FFC0CB"}) {
                view.initializeDrawingBitmap(1032, 1400);
                view.getBrushSettings().setSelectedBrush(brush);
                view.getBrushSettings().setColor(Color.parseColor(colour));
                long t = SystemClock.uptimeMillis();
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500, 700, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 800, 1100, 0));
                Bitmap saved = Bitmap.createBitmap(1032, 1400, Bitmap.Config.ARGB_8888);
                Canvas paper = new Canvas(saved);
                paper.drawColor(Color.WHITE);
                paper.drawBitmap(view.mDrawingBitmap, 0, 0, null);
                saved = Bitmap.createScaledBitmap(saved, 300, 300, false);
                covering(saved, glyph(saved, QuadeVo.getUpperUId(2)));
            }
        }
    }

    /** The glyph's outlines, once every pixel of the image that is not white paper is seen inside them. */
    private static List<List<int[]>> covering(Bitmap bitmap, String glyph) {
        int advance = Integer.parseInt(attr(glyph, "horiz-adv-x"));
        List<List<int[]>> loops = outlines(attr(glyph, "d"));
        // Image pixels lie over the glyph box: x 0..advance, y from the ascent 150 down to -50
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                double fx = (x + 0.5) * advance / 300, fy = 150 - (y + 0.5) * 200 / 300;
                if (bitmap.getPixel(x, y) != Color.WHITE) {
                    assertNotEquals("ink at " + x + "," + y, 0, winding(loops, fx, fy));
                }
            }
        }
        return loops;
    }

    @Test
    public void blankImageGivesAnEmptyPath() {
        assertEquals("<glyph d=\"\" glyph-name=\"uni27\" horiz-adv-x=\"140\" unicode=\"&#x27;\" />",
                glyph(paper(), QuadeVo.getSpecialCharUId(6)));
    }

    /** The character the editor shows for a special-character slot is the one its glyph is filed under. */
    @Test
    public void eachSpecialCharacterSlotIsFiledUnderTheCharacterShown() {
        for (int i = 0; i < 32; i++) {
            String unicode = attr(glyph(paper(), QuadeVo.getSpecialCharUId(i)), "unicode");
            String filed = unicode.startsWith("&#x") ? String.valueOf((char) Integer.parseInt(unicode.substring(3, unicode.length() - 1), 16)) : unicode;
            assertEquals("slot " + i, QuadeVo.getSpecialCharUIdChar(i), filed);
        }
    }
}
