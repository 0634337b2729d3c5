package saman.zamani.persiandate;

/**
 * Stand-in for the persiandate library's PersianDateFormat (not served by Maven Central): formats
 * a PersianDate by a PHP-style pattern. Known letters: Y year, m and n month (padded, plain),
 * F month name, d and j day (padded, plain), H and G hour (padded, plain), i minute; any other
 * character is copied.
 */
public class PersianDateFormat {
    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder sb = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            switch (c) {
                case 'Y': sb.append(date.getShYear()); break;
                case 'm': sb.append(pad(date.getShMonth())); break;
                case 'n': sb.append(date.getShMonth()); break;
                case 'F': sb.append(MONTH_NAMES[date.getShMonth() - 1]); break;
                case 'd': sb.append(pad(date.getShDay())); break;
                case 'j': sb.append(date.getShDay()); break;
                case 'H': sb.append(pad(date.getHour())); break;
                case 'G': sb.append(date.getHour()); break;
                case 'i': sb.append(pad(date.getMinute())); break;
                // Letters that the library also formats, such as l for the weekday name or s for
                // seconds, are copied as they stand here.
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String pad(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
