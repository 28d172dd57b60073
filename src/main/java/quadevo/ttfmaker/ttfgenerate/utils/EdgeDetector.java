package quadevo.ttfmaker.ttfgenerate.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Traces the strokes of a glyph image into one SVG font glyph element. The image is laid over the
 * glyph's box in font units (horizAdvX wide, from the ascent 150 down to the descent -50 that
 * QuadeVo's font header sets, y up); every unit cell an ink pixel touches is filled, and the edges
 * between filled and empty cells become the path: outer outlines clockwise, holes anticlockwise.
 */
public class EdgeDetector {

    private static final int ASCENT = 150;
    private static final int DESCENT = -50;

    /**
     * A blank (or null) image gives an empty path. unicode is inserted as given, already escaped.
     */
    public String makeGlyphString(Bitmap bitmap, String glyphName, int horizAdvX, String unicode) {
        int cols = horizAdvX;
        int rows = ASCENT - DESCENT;
        boolean[][] cells = new boolean[rows][cols];
        if (bitmap != null) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (isInk(pixels[y * w + x])) {
                        // Every cell the pixel's square overlaps, so the outline covers the stroke
                        for (int cy = y * rows / h; cy < ((y + 1) * rows + h - 1) / h; cy++) {
                            for (int cx = x * cols / w; cx < ((x + 1) * cols + w - 1) / w; cx++) {
                                cells[cy][cx] = true;
                            }
                        }
                    }
                }
            }
        }
        return "<glyph d=\"" + tracePath(cells, rows, cols) + "\" glyph-name=\"" + glyphName
                + "\" horiz-adv-x=\"" + horizAdvX + "\" unicode=\"" + unicode + "\" />";
    }

    /**
     * Ink is any opaque pixel visibly off the white paper the editor saves glyphs on: the paper is
     * pure white, so every other colour, however light (a pale brush, an airbrush's soft edge), is
     * a stroke the canvas shows.
     */
    private static boolean isInk(int pixel) {
        return Color.alpha(pixel) >= 128 && (pixel & 0xFFFFFF) != 0xFFFFFF;
    }

    private static boolean filled(boolean[][] cells, int x, int y) {
        return y >= 0 && y < cells.length && x >= 0 && x < cells[y].length && cells[y][x];
    }

    /**
     * Corners are numbered x + y * (cols + 1), y counted down from the top row. Each boundary edge
     * runs with its filled cell on the right once y is turned up; they are chained into closed
     * outlines and only the corners where the direction turns are written.
     */
    private static String tracePath(boolean[][] cells, int rows, int cols) {
        int stride = cols + 1;
        Map<Integer, List<Integer>> edges = new HashMap<>();
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                if (!cells[y][x]) continue;
                int topLeft = x + y * stride;
                int bottomLeft = topLeft + stride;
                if (!filled(cells, x, y - 1)) addEdge(edges, topLeft + 1, topLeft);
                if (!filled(cells, x - 1, y)) addEdge(edges, topLeft, bottomLeft);
                if (!filled(cells, x, y + 1)) addEdge(edges, bottomLeft, bottomLeft + 1);
                if (!filled(cells, x + 1, y)) addEdge(edges, bottomLeft + 1, topLeft + 1);
            }
        }
        StringBuilder path = new StringBuilder();
        while (!edges.isEmpty()) {
            int start = edges.keySet().iterator().next();
            List<Integer> loop = new ArrayList<>();
            int at = start;
            do {
                List<Integer> out = edges.get(at);
                int to = out.remove(out.size() - 1);
                if (out.isEmpty()) edges.remove(at);
                loop.add(at);
                at = to;
            } while (at != start);
            int n = loop.size();
            boolean first = true;
            for (int i = 0; i < n; i++) {
                int prev = loop.get((i + n - 1) % n), here = loop.get(i), next = loop.get((i + 1) % n);
                if (here - prev == next - here) continue;
                int x = here % stride;
                int y = ASCENT - here / stride;
                if (first) path.append(path.length() == 0 ? "" : " ").append("M").append(x).append(' ').append(y);
                else if (here / stride == prev / stride) path.append("H").append(x);
                else path.append("V").append(y);
                first = false;
            }
            path.append("Z");
        }
        return path.toString();
    }

    private static void addEdge(Map<Integer, List<Integer>> edges, int from, int to) {
        List<Integer> out = edges.get(from);
        if (out == null) edges.put(from, out = new ArrayList<>());
        out.add(to);
    }
}
