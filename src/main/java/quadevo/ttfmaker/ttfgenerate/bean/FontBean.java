/*
 * Holds a tree of plain data: a FontBean carries a list of named groups, and each group carries a
 * list of letter entries, a list of number entries and a selection flag. Every class is marked
 * @Keep so code shrinking keeps it and its members under their declared names. Getters and setters
 * pass the lists straight through; only the two letter code getters change the stored value on the
 * way out.
 */
package quadevo.ttfmaker.ttfgenerate.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FontBean {

    /**
     * Null until set; getUniCodeDate returns this same list, not a copy.
     */
    public List<UniCodeDateDTO> uniCodeDate;

    public List<UniCodeDateDTO> getUniCodeDate() {
        return uniCodeDate;
    }

    public void setUniCodeDate(List<UniCodeDateDTO> uniCodeDate) {
        this.uniCodeDate = uniCodeDate;
    }

    @Keep
    public static class UniCodeDateDTO {

        public String name;

        public List<LetterListDTO> letterList;

        public List<NumberLsitDTO> numberLsit;
        /**
         * Starts false for every new group and changes only through setChoosed or direct access to
         * the public field.
         */
        public boolean choosed = false;

        public List<LetterListDTO> getLetterList() {
            return letterList;
        }

        public String getName() {
            return name;
        }

        public List<NumberLsitDTO> getNumberLsit() {
            return numberLsit;
        }

        public boolean isChoosed() {
            return choosed;
        }

        public void setChoosed(boolean choosed) {
            this.choosed = choosed;
        }

        public void setLetterList(List<LetterListDTO> letterList) {
            this.letterList = letterList;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumberLsit(List<NumberLsitDTO> numberLsit) {
            this.numberLsit = numberLsit;
        }
        @Keep
        public static class NumberLsitDTO {
            /**
             * number and uniNumber are plain strings with no checks; either may be null if never
             * set.
             */
            public String number;

            public String uniNumber;

            public String getNumber() {
                return number;
            }

            public String getUniNumber() {
                return uniNumber;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setUniNumber(String uniNumber) {
                this.uniNumber = uniNumber;
            }
        }
        @Keep
        public static class LetterListDTO {

            /**
             * letter and upperLetter are returned as stored, with none of the "//" handling that
             * the two code getters apply.
             */
            public String letter;

            public String uniCodeLowerCase;

            public String uniCodeUppercase;

            public String upperLetter;

            public String getLetter() {
                return letter;
            }

            public String getUniCodeLowerCase() {
                // Throws NullPointerException while the field is null. When the value contains
                // "//" anywhere, only its first character is dropped; the field itself is kept,
                // so every call gives the same. Example: "x//y" gives "//y".
                if(uniCodeLowerCase.contains("//")){
                    return uniCodeLowerCase.substring(1);
                }
                return uniCodeLowerCase;
            }

            public String getUniCodeUppercase() {
                // Same rule as getUniCodeLowerCase applied to uniCodeUppercase, null included; for
                // example "//AB" comes back as "/AB", while "AB" is returned unchanged.
                if(uniCodeUppercase.contains("//")){
                    return uniCodeUppercase.substring(1);
                }
                return uniCodeUppercase;
            }

            public String getUpperLetter() {
                return upperLetter;
            }

            public void setLetter(String letter) {
                this.letter = letter;
            }

            public void setUniCodeLowerCase(String uniCodeLowerCase) {
                this.uniCodeLowerCase = uniCodeLowerCase;
            }

            public void setUniCodeUppercase(String uniCodeUppercase) {
                this.uniCodeUppercase = uniCodeUppercase;
            }

            public void setUpperLetter(String upperLetter) {
                this.upperLetter = upperLetter;
            }
        }
    }
}
