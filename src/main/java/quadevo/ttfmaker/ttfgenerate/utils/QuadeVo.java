/*
 * Builds an SVG font from cropped character bitmaps. Each addGlyph call passes one bitmap to
 * EdgeDetector.makeGlyphString and appends the resulting glyph string to fontGlyphs. makeFontSvg
 * later writes every collected string, in the order it was added, inside an SVG font element with
 * fixed metrics. The static lookups turn a key position into the character id that addGlyph
 * branches on, with one table per key set: all printable characters plus space, digits, lowercase,
 * uppercase and punctuation. fontGlyphs is the only state the instance methods share, so glyphs
 * must be added before makeFontSvg is called, and nothing in this class ever clears the list.
 */
package quadevo.ttfmaker.ttfgenerate.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

/**
 * An instance collects the glyphs of a single font. The list only grows, so a separate font needs
 * a new instance.
 */
public class QuadeVo {

    /**
     * Glyph strings in the order addGlyph produced them; makeFontSvg writes them in this same
     * order. The field is public and mutable, so code holding the instance can also add or remove
     * entries directly.
     */
    public ArrayList<String> fontGlyphs ;

    /**
     * One converter serves every glyph. addGlyph passes it the bitmap, a glyph name, a number that
     * varies by character and a character value.
     */
    public EdgeDetector edgeDetector;

    /**
     * Starts with an empty glyph list, so calling makeFontSvg right away yields a font element
     * whose only child glyph entry is the missing-glyph element.
     */
    public QuadeVo(Context context) {
        this.fontGlyphs = new ArrayList<String>();
        this.edgeDetector = new EdgeDetector();
    }


    /**
     * Appends at most one glyph per call. The id picks a branch, and the branch fixes the glyph
     * name, the number and the character value given to makeGlyphString. Ids are those the static
     * lookups return, which are not always the character itself: the left parenthesis arrives as
     * "uni28", the slash as "uni2f" and the backslash as "uni5c". An id that matches no branch
     * adds nothing and raises no error; this includes null and the empty string returned for an
     * out-of-range index. Two calls with the same id append two glyphs with the same name.
     */
    public void addGlyph(Bitmap cropBitmap, String currentFontId) {

        Log.d("Bitmap"," addglyph::"+cropBitmap+" font id::"+currentFontId);

        // Ids are compared with ==, which tests reference identity. A match therefore relies on
        // receiving the same String instance as these literals. Java interns equal string literals
        // across classes, so the constants returned by getUId and its siblings satisfy this.
        if (currentFontId == "!"){
            // Each call passes a glyph name and an XML character reference derived from the
            // character's code. For '!' the code is 0x21, which gives the name uni21 and the
            // reference &#x21;.
            String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni21",140,"&#x21;");
            // Appending at the end is what makes the SVG glyph order follow the call order.
            this.fontGlyphs.add(glyph);

        }else if (currentFontId == "\""){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni22",140,"&#x22;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "#"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni23",150,"&#x23;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "$"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni24",150,"&#x24;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "%"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni25",150,"&#x25;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "&"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni26",150,"&#x26;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "uni27"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni27",140,"&#x27;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "uni28"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni28",150,"&#x28;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == ")"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni29",150,"&#x29;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "*"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni2a",150,"&#x2a;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "+"){
                Log.d("FONTID","::Add plus  ::" + cropBitmap);
                // The plus sign differs from the other punctuation: its glyph name is "plus", and
                // its last argument is the plain "+" rather than a character reference.
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"plus",150,"+");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == ","){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni2c",140,"&#x2c;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "-"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni2d",140,"&#x2d;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "."){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni2e",150,"&#x2e;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "uni2f"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni2f",150,"&#x2f;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "0"){
                // Digits and uppercase letters use the character itself as the glyph name, while
                // the code-point reference still names the character. For example, "7" yields the
                // name 7 with &#x37;.
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"0",150,"&#x30;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "1"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"1",150,"&#x31;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "2"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"2",150,"&#x32;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "3"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"3",150,"&#x33;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "4"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"4",150,"&#x34;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "5"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"5",150,"&#x35;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "6"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"6",150,"&#x36;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "7"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"7",150,"&#x37;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "8"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"8",150,"&#x38;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "9"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"9",150,"&#x39;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == ":"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni3a",140,"&#x3a;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == ";"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni3b",140,"&#x3b;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "<"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni3c",150,"&#x3c;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "="){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni3d",150,"&#x3d;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == ">"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni3e",150,"&#x3e;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "?"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni3f",150,"&#x3f;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "@"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni40",160,"&#x40;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "A"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"A",150,"&#x41;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "B"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"B",150,"&#x42;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "C"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"C",150,"&#x43;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "D"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"D",150,"&#x44;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "E"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"E",150,"&#x45;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "F"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"F",150,"&#x46;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "G"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"G",150,"&#x47;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "H"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"H",150,"&#x48;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "I"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"I",150,"&#x49;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "J"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"J",150,"&#x4a;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "K"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"K",150,"&#x4b;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "L"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"L",150,"&#x4c;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "M"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"M",150,"&#x4d;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "N"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"N",150,"&#x4e;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "O"){
                // The number argument varies by character. O alone passes 170, m passes 155, and @
                // and o pass 160. The exclamation mark, double quote, uni27, comma, hyphen, colon
                // and semicolon pass 140. Every other branch passes 150.
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"O",170,"&#x4f;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "P"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"P",150,"&#x50;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "Q"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"Q",150,"&#x51;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "R"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"R",150,"&#x52;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "S"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"S",150,"&#x53;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "T"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"T",150,"&#x54;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "U"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"U",150,"&#x55;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "V"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"V",150,"&#x56;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "W"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"W",150,"&#x57;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "X"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"X",150,"&#x58;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "Y"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"Y",150,"&#x59;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "Z"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"Z",150,"&#x5a;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "["){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni5b",150,"&#x5b;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "uni5c"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni5c",150,"&#x5c;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "]"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni5d",150,"&#x5d;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "^"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni5e",150,"&#x5e;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "_"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni5f",150,"&#x5f;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "'"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni60",150,"&#x60;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "a"){
                // Lowercase letters are looked up by the letter but named by their code. For
                // example, "q" becomes the glyph uni71 with the reference &#x71;.
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni61",150,"&#x61;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "b"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni62",150,"&#x62;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "c"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni63",150,"&#x63;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "d"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni64",150,"&#x64;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "e"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni65",150,"&#x65;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "f"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni66",150,"&#x66;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "g"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni67",150,"&#x67;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "h"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni68",150,"&#x68;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "i"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni69",150,"&#x69;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "j"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni6a",150,"&#x6a;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "k"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni6b",150,"&#x6b;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "l"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni6c",150,"&#x6c;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "m"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni6d",155,"&#x6d;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "n"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni6e",150,"&#x6e;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "o"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni6f",160,"&#x6f;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "p"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni70",150,"&#x70;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "q"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni71",150,"&#x71;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "r"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni72",150,"&#x72;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "s"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni73",150,"&#x73;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "t"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni74",150,"&#x74;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "u"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni75",150,"&#x75;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "v"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni76",150,"&#x76;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "w"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni77",150,"&#x77;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "x"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni78",150,"&#x78;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "y"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni79",150,"&#x79;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "z"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni7a",150,"&#x7a;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "{"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni7b",150,"&#x7b;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "|"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni7c",150,"&#x7c;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "}"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni7d",150,"&#x7d;");
                this.fontGlyphs.add(glyph);

        }else if (currentFontId == "~"){
                String glyph = edgeDetector.makeGlyphString(cropBitmap,"uni7e",150,"&#x7e;");
                this.fontGlyphs.add(glyph);

        } else if (currentFontId == " "){
            Log.d("ADDGLYPS"," space " + cropBitmap);
            String glyph = edgeDetector.makeGlyphString(cropBitmap,"space",150," ");
            // The space has no outline, so a fixed empty glyph is used instead
            glyph = "<glyph d=\"\" glyph-name=\"space\" horiz-adv-x=\"100\" unicode=\" \" />";
            // The horiz-adv-x of 100 applies to this glyph in place of the font-wide default of
            // 230 that makeFontSvg writes on the font element.
            this.fontGlyphs.add(glyph);

        }
    }

    /**
     * Builds the whole document as one String: a fixed header with font metrics, then each
     * fontGlyphs entry on its own line in insertion order, then the closing tags. The list is read
     * but not cleared, so two calls return the same text unless glyphs were added in between. A
     * null fontName throws NullPointerException at replaceAll. An empty list still produces a font
     * element, with missing-glyph as its only glyph entry.
     */
    public String makeFontSvg(String fontName){

        // The id attribute gets the name with all whitespace runs removed, so "My Font" becomes
        // "MyFont". font-family below keeps the name as given. Both are XML-escaped, so "A&B" is
        // written "A&amp;B".
        String fontNameForId = TextUtils.htmlEncode(fontName.replaceAll("\\s+",""));
        // The metrics are fixed whatever glyphs were added: 500 units per em, ascent 150 and
        // descent -50, so the two together span 200 of the 500 units. Glyphs without their own
        // horiz-adv-x advance by 230. The declared unicode-range is U+0002 to U+FFFD regardless of
        // which characters are actually present.
        String svgString = "<?xml version=\"1.0\" standalone=\"no\"?><!DOCTYPE svg PUBLIC \"-//W3C//DTD SVG 1.1//EN\"\n" +
                "    \"http://www.w3.org/Graphics/SVG/1.1/DTD/svg11.dtd\" >\n" +
                "<svg xmlns=\"http://www.w3.org/2000/svg\" xmlns:xlink=\"http://www.w3.org/1999/xlink\" version=\"1.1\"  >\n" +
                "    <metadata>\n" +
                "        Created by android font maker\n" +
                "    </metadata>\n" +
                "    <defs>\n" +
                "        <font horiz-adv-x=\"230\" id=\"" +  fontNameForId + "\"  >\n" +
                "            <font-face\n" +
                "\n" +
                "                font-family=\"" + TextUtils.htmlEncode(fontName) + "\"\n" +
                "\n" +
                "                font-stretch=\"normal\"\n" +
                "\n" +
                "                ascent=\"150\"\n" +
                "\n" +
                "                descent=\"-50\"\n" +
                "\n" +
                "                units-per-em=\"500\"\n" +
                "\n" +
                "               unicode-range=\"U+0002-FFFD\"\n" +
                "            />\n" +
                "            <missing-glyph />\n";

        // Logs only the header; the glyphs and closing tags are appended after this point.
        Log.d("SVGString","::" + svgString);
        // Each glyph string is inserted verbatim, indented but not escaped, so it must already be
        // well-formed XML for the result to parse.
        for (String fontGlyph:fontGlyphs){
            svgString += "           " + fontGlyph + "\n";
        }

        // Closes font, defs and svg in the reverse of the order they were opened in the header.
        svgString += "\n" +
                "        </font>\n" +
                "    </defs>\n" +
                "</svg>";

        return svgString;

    }

        /**
         * Maps a position in the full key set to the id addGlyph branches on. Indices 0-14, 25-31,
         * 58-63 and 90-93 are punctuation, 15-24 digits, 32-57 uppercase letters, 64-89 lowercase
         * letters and 94 the space. Every index in 0-94 has a matching addGlyph branch. For
         * example, 33 returns "B", which addGlyph turns into the glyph B with &#x42;.
         */
        public static String getUId(int keyIndex){

        if (keyIndex == 0){
            return "!";
        }else if (keyIndex == 1){
            return "\"";
        }else if (keyIndex == 2){
            return "#";
        }else if (keyIndex == 3){
            return "$";
        }else if (keyIndex == 4){
            return  "%";
        }else if (keyIndex == 5){
            return  "&";
        }else if (keyIndex == 6){
            // Returns the code-name form, because that is the key addGlyph uses at this position.
            // Indices 7, 14 and 59 follow the same pattern.
            return  "uni27";
        }else if (keyIndex == 7){
            return  "uni28";
        }else if (keyIndex == 8){
            return  ")";
        }else if (keyIndex == 9){
            return  "*";
        }else if (keyIndex == 10){
            return  "+";
        }else if (keyIndex == 11){
            return  ",";
        }else if (keyIndex == 12){
            return  "-";
        }else if (keyIndex == 13){
            return  ".";
        }else if (keyIndex == 14){
            return  "uni2f";
        }else if (keyIndex == 15){
            // Indices 15-24 give the same result as getNumberUId(index - 15). For example, 20
            // gives "5", as getNumberUId(5) does.
            return  "0";
        }else if (keyIndex == 16){
            return  "1";
        }else if (keyIndex == 17){
            return  "2";
        }else if (keyIndex == 18){
            return  "3";
        }else if (keyIndex == 19){
            return  "4";
        }else if (keyIndex == 20){
            return  "5";
        }else if (keyIndex == 21){
            return  "6";
        }else if (keyIndex == 22){
            return  "7";
        }else if (keyIndex == 23){
            return  "8";
        }else if (keyIndex == 24){
            return  "9";
        }else if (keyIndex == 25){
            // Indices 25-31 give the same result as getSpecialCharUId(index - 10). For example, 25
            // gives ":", as getSpecialCharUId(15) does.
            return  ":";
        }else if (keyIndex == 26){
            return  ";";
        }else if (keyIndex == 27){
            return  "<";
        }else if (keyIndex == 28){
            return  "=";
        }else if (keyIndex == 29){
            return  ">";
        }else if (keyIndex == 30){
            return  "?";
        }else if (keyIndex == 31){
            return  "@";
        }else if (keyIndex == 32){
            // Indices 32-57 give the same result as getUpperUId(index - 32). For example, 46 gives
            // "O", as getUpperUId(14) does.
            return  "A";
        }else if (keyIndex == 33){
            return  "B";
        }else if (keyIndex == 34){
            return  "C";
        }else if (keyIndex == 35){
            return  "D";
        }else if (keyIndex == 36){
            return  "E";
        }else if (keyIndex == 37){
            return  "F";
        }else if (keyIndex == 38){
            return  "G";
        }else if (keyIndex == 39){
            return  "H";
        }else if (keyIndex == 40){
            return  "I";
        }else if (keyIndex == 41){
            return  "J";
        }else if (keyIndex == 42){
            return  "K";
        }else if (keyIndex == 43){
            return  "L";
        }else if (keyIndex == 44){
            return  "M";
        }else if (keyIndex == 45){
            return  "N";
        }else if (keyIndex == 46){
            return  "O";
        }else if (keyIndex == 47){
            return  "P";
        }else if (keyIndex == 48){
            return  "Q";
        }else if (keyIndex == 49){
            return  "R";
        }else if (keyIndex == 50){
            return  "S";
        }else if (keyIndex == 51){
            return  "T";
        }else if (keyIndex == 52){
            return  "U";
        }else if (keyIndex == 53){
            return  "V";
        }else if (keyIndex == 54){
            return  "W";
        }else if (keyIndex == 55){
            return  "X";
        }else if (keyIndex == 56){
            return  "Y";
        }else if (keyIndex == 57){
            return  "Z";
        }else if (keyIndex == 58){
            // Indices 58-63 give the same result as getSpecialCharUId(index - 36). For example, 59
            // gives "uni5c", as getSpecialCharUId(23) does.
            return  "[";
        }else if (keyIndex == 59){
            return  "uni5c";
        }else if (keyIndex == 60){
            return  "]";
        }else if (keyIndex == 61){
            return  "^";
        }else if (keyIndex == 62){
            return  "_";
        }else if (keyIndex == 63){
            return  "'";
        }else if (keyIndex == 64){
            // Indices 64-89 give the same result as getLowerUId(index - 64). For example, 76 gives
            // "m", as getLowerUId(12) does.
            return  "a";
        }else if (keyIndex == 65){
            return  "b";
        }else if (keyIndex == 66){
            return  "c";
        }else if (keyIndex == 67){
            return  "d";
        }else if (keyIndex == 68){
            return  "e";
        }else if (keyIndex == 69){
            return  "f";
        }else if (keyIndex == 70){
            return  "g";
        }else if (keyIndex == 71){
            return  "h";
        }else if (keyIndex == 72){
            return  "i";
        }else if (keyIndex == 73){
            return  "j";
        }else if (keyIndex == 74){
            return  "k";
        }else if (keyIndex == 75){
            return  "l";
        }else if (keyIndex == 76){
            return  "m";
        }else if (keyIndex == 77){
            return  "n";
        }else if (keyIndex == 78){
            return  "o";
        }else if (keyIndex == 79){
            return  "p";
        }else if (keyIndex == 80){
            return  "q";
        }else if (keyIndex == 81){
            return  "r";
        }else if (keyIndex == 82){
            return  "s";
        }else if (keyIndex == 83){
            return  "t";
        }else if (keyIndex == 84){
            return  "u";
        }else if (keyIndex == 85){
            return  "v";
        }else if (keyIndex == 86){
            return  "w";
        }else if (keyIndex == 87){
            return  "x";
        }else if (keyIndex == 88){
            return  "y";
        }else if (keyIndex == 89){
            return  "z";
        }else if (keyIndex == 90){
            // Indices 90-93 give the same result as getSpecialCharUId(index - 62). For example, 93
            // gives "~", as getSpecialCharUId(31) does.
            return  "{";
        }else if (keyIndex == 91){
            return  "|";
        }else if (keyIndex == 92){
            return  "}";
        }else if (keyIndex == 93){
            return  "~";
        }else if (keyIndex == 94){
            // The last entry, and the only way to reach addGlyph's space branch.
            return  " ";
        }

        // Any index outside 0-94, negative ones included, falls through to here.
        return "";

    }

    /**
     * Digit ids for indices 0-9, each the digit itself, which addGlyph also uses as the glyph
     * name. For example, 3 returns "3", giving the glyph 3 with &#x33;. Any other index returns
     * the empty string.
     */
    public static String getNumberUId(int keyIndex){

        if (keyIndex == 0){
            return "0";
        }else if (keyIndex == 1){
            return "1";
        }else if (keyIndex == 2){
            return "2";
        }else if (keyIndex == 3){
            return "3";
        }else if (keyIndex == 4){
            return  "4";
        }else if (keyIndex == 5){
            return  "5";
        }else if (keyIndex == 6){
            return  "6";
        }else if (keyIndex == 7){
            return  "7";
        }else if (keyIndex == 8){
            return  "8";
        }else if (keyIndex == 9){
            return  "9";
        }

        return "";
    }

    /**
     * Indices 0-25 map to the letters a-z in alphabet order; for example, 7 returns "h". Any other
     * index returns the empty string. addGlyph names the resulting glyphs uni61 to uni7a.
     */
    public static String getLowerUId(int keyIndex){
        if (keyIndex == 0){
            return "a";
        }else if (keyIndex == 1){
            return "b";
        }else if (keyIndex == 2){
            return "c";
        }else if (keyIndex == 3){
            return "d";
        }else if (keyIndex == 4){
            return  "e";
        }else if (keyIndex == 5){
            return "f";
        }else if (keyIndex == 6){
            return  "g";
        }else if (keyIndex == 7){
            return  "h";
        }else if (keyIndex == 8){
            return  "i";
        }else if (keyIndex == 9){
            return  "j";
        }else if (keyIndex == 10){
            return  "k";
        }else if (keyIndex == 11){
            return  "l";
        }else if (keyIndex == 12){
            return  "m";
        }else if (keyIndex == 13){
            return  "n";
        }else if (keyIndex == 14){
            return "o";
        }else if (keyIndex == 15){
            return "p";
        }else if (keyIndex == 16){
            return  "q";
        }else if (keyIndex == 17) {
            return "r";
        }else if (keyIndex == 18) {
            return "s";
        }else if (keyIndex == 19){
            return "t";
        }else if (keyIndex == 20){
            return "u";
        }else if (keyIndex == 21){
            return "v";
        }else if (keyIndex == 22){
            return "w";
        }
        else if (keyIndex == 23){
            return "x";
        }
        else if (keyIndex == 24){
            return "y";
        }
        else if (keyIndex == 25){
            return "z";
        }

        return "";
    }

    /**
     * Indices 0-25 map to the letters A-Z in alphabet order; for example, 14 returns "O". Any
     * other index returns the empty string. addGlyph keeps these letters as the glyph names.
     */
    public static String getUpperUId(int keyIndex){

        if (keyIndex == 0){
            return "A";
        }else if (keyIndex == 1){
            return "B";
        }else if (keyIndex == 2){
            return "C";
        }else if (keyIndex == 3){
            return "D";
        }else if (keyIndex == 4){
            return  "E";
        }else if (keyIndex == 5){
            return  "F";
        }else if (keyIndex == 6){
            return  "G";
        }else if (keyIndex == 7){
            return  "H";
        }else if (keyIndex == 8){
            return  "I";
        }else if (keyIndex == 9){
            return  "J";
        }else if (keyIndex == 10){
            return  "K";
        }else if (keyIndex == 11){
            return  "L";
        }else if (keyIndex == 12){
            return  "M";
        }else if (keyIndex == 13){
            return  "N";
        }else if (keyIndex == 14){
            return  "O";
        }else if (keyIndex == 15){
            return  "P";
        }else if (keyIndex == 16){
            return  "Q";
        }else if (keyIndex == 17) {
            return "R";
        }else if (keyIndex == 18) {
            return "S";
        }else if (keyIndex == 19){
            return "T";
        }else if (keyIndex == 20){
            return "U";
        }else if (keyIndex == 21){
            return "V";
        }else if (keyIndex == 22){
            return "W";
        }
        else if (keyIndex == 23){
            return "X";
        }
        else if (keyIndex == 24){
            return "Y";
        }
        else if (keyIndex == 25){
            return "Z";
        }

        return "";
    }

    /**
     * Covers the same 32 positions as getSpecialCharUId but returns the literal character at every
     * position. It therefore differs at indices 6, 7, 14, 23 and 27, where it returns "'", "(",
     * "/", "\\" and "`" instead of "uni27", "uni28", "uni2f", "uni5c" and "'". addGlyph has no
     * branch for "(", "/", "\\" or "`", so those four values add nothing if passed to it.
     */
    public static String getSpecialCharUIdChar(int keyIndex){

        if (keyIndex == 0){
            return "!";
        }else if (keyIndex == 1){
            return "\"";
        }else if (keyIndex == 2){
            return "#";
        }else if (keyIndex == 3){
            return "$";
        }else if (keyIndex == 4){
            return  "%";
        }else if (keyIndex == 5){
            return  "&";
        }else if (keyIndex == 6){
            // Literal apostrophe; getSpecialCharUId returns "uni27" at this index.
            return  "'";
        }else if (keyIndex == 7){
            return  "(";
        }else if (keyIndex == 8){
            return  ")";
        }else if (keyIndex == 9){
            return  "*";
        }else if (keyIndex == 10){
            return  "+";
        }else if (keyIndex == 11){
            return  ",";
        }else if (keyIndex == 12){
            return  "-";
        }else if (keyIndex == 13){
            return  ".";
        }else if (keyIndex == 14){
            return  "/";
        }else if (keyIndex == 15){
            return  ":";
        }else if (keyIndex == 16){
            return  ";";
        }else if (keyIndex == 17){
            return  "<";
        }else if (keyIndex == 18){
            return  "=";
        }else if (keyIndex == 19){
            return  ">";
        }else if (keyIndex == 20){
            return  "?";
        }else if (keyIndex == 21){
            return  "@";
        }else if (keyIndex == 22){
            return  "[";
        }else if (keyIndex == 23){
            // The escaped literal is a single backslash character; getSpecialCharUId returns
            // "uni5c" at this index.
            return  "\\";
        }else if (keyIndex == 24){
            return  "]";
        }else if (keyIndex == 25){
            return  "^";
        }else if (keyIndex == 26){
            return  "_";
        }else if (keyIndex == 27){
            // Backtick; getSpecialCharUId returns an apostrophe at this index.
            return  "`";
        }else if (keyIndex == 28){
            return  "{";
        }else if (keyIndex == 29){
            return  "|";
        }else if (keyIndex == 30){
            return  "}";
        }else if (keyIndex == 31){
            return  "~";
        }

        // Any index outside 0-31 returns the empty string.
        return "";
    }

    /**
     * Punctuation ids in the same order as getSpecialCharUIdChar, in the form addGlyph branches
     * on. Index i equals getUId(i) for 0-14, getUId(i + 10) for 15-21, getUId(i + 36) for 22-27
     * and getUId(i + 62) for 28-31. For example, 22 returns "[", as getUId(58) does.
     */
    public static String getSpecialCharUId(int keyIndex){

        if (keyIndex == 0){
            return "!";
        }else if (keyIndex == 1){
            return "\"";
        }else if (keyIndex == 2){
            return "#";
        }else if (keyIndex == 3){
            return "$";
        }else if (keyIndex == 4){
            return  "%";
        }else if (keyIndex == 5){
            return  "&";
        }else if (keyIndex == 6){
            // Code-name form, since addGlyph is keyed on "uni27" rather than on the apostrophe at
            // this position.
            return  "uni27";
        }else if (keyIndex == 7){
            return  "uni28";
        }else if (keyIndex == 8){
            return  ")";
        }else if (keyIndex == 9){
            return  "*";
        }else if (keyIndex == 10){
            return  "+";
        }else if (keyIndex == 11){
            return  ",";
        }else if (keyIndex == 12){
            return  "-";
        }else if (keyIndex == 13){
            return  ".";
        }else if (keyIndex == 14){
            // addGlyph reaches the slash glyph only through this code name.
            return  "uni2f";
        }else if (keyIndex == 15){
            return  ":";
        }else if (keyIndex == 16){
            return  ";";
        }else if (keyIndex == 17){
            return  "<";
        }else if (keyIndex == 18){
            return  "=";
        }else if (keyIndex == 19){
            return  ">";
        }else if (keyIndex == 20){
            return  "?";
        }else if (keyIndex == 21){
            return  "@";
        }else if (keyIndex == 22){
            return  "[";
        }else if (keyIndex == 23){
            // The backslash appears only as its code name, the key addGlyph uses.
            return  "uni5c";
        }else if (keyIndex == 24){
            return  "]";
        }else if (keyIndex == 25){
            return  "^";
        }else if (keyIndex == 26){
            return  "_";
        }else if (keyIndex == 27){
            return  "'";
        }else if (keyIndex == 28){
            return  "{";
        }else if (keyIndex == 29){
            return  "|";
        }else if (keyIndex == 30){
            return  "}";
        }else if (keyIndex == 31){
            return  "~";
        }

        // Any index outside 0-31, negative ones included, returns the empty string, which matches
        // no addGlyph branch.
        return "";
    }
    }
