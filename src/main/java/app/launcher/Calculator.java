package app.launcher;

import com.ezylang.evalex.EvaluationException;

import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Works out arithmetic typed into search: numbers with + - * / % ^, signs and parentheses,
 * * and / before + and -, ^ before both and to the right; below them all, a > b. It calls the
 * expression functions by name, with numbers, calculations or "quoted text" as arguments.
 */
public final class Calculator {
    // Twelve significant digits hide the binary rounding of doubles (0.1 + 0.2 gives 0.3).
    private static final MathContext SHOWN = new MathContext(12);

    // The functions a calculation calls, by their name in lower case.
    private static final Map<String, MathFunction> FUNCTIONS = new HashMap<>();

    static {
        // Keys must be lower case, since call lower-cases the name before lookup: SIN( finds sin.
        FUNCTIONS.put("sin", new SinFunction());
        FUNCTIONS.put("asin", new AsinFunction());
        FUNCTIONS.put("float", new ArgumentFunction());
        FUNCTIONS.put("contains", new CaseInsensitiveContains());
        FUNCTIONS.put("startswith", new StartsWithFunction());
    }

    private static final GreaterThanFunction GREATER = new GreaterThanFunction();

    /**
     * Handed to every function and comparison; DECIMAL64 carries 16 digits, more than the 12
     * shown.
     */
    private final EvaluationContext context = new EvaluationContext(MathContext.DECIMAL64);

    /**
     * The value of the expression as text, or null when the query is no calculation: not
     * arithmetic, a plain number, no finite value (division by zero) or a function's error.
     */
    public String evaluate(String query) {
        Parser parser = new Parser(query);
        try {
            NumberValue value = parser.comparison();
            // Trailing text as in "2+2)", a lone "42" or a signed "-5" is no calculation, since a
            // sign sets no flag.
            if (!parser.atEnd() || !parser.operated) {
                return null;
            }
            // Comparisons give a Boolean, shown as its text rather than as a number.
            if (value.getValue() instanceof Boolean) {
                return value.asString();
            }
            // An infinite or NaN double has no decimal form: NumberFormatException.
            return value.getBigDecimalValue().round(SHOWN).stripTrailingZeros().toPlainString();
        } catch (EvaluationException | IllegalArgumentException | IndexOutOfBoundsException e) {
            // A function given too few arguments reads past them (IndexOutOfBoundsException).
            return null;
        }
    }

    private static double number(NumberValue value) {
        // Arithmetic runs in doubles, so 0.1+0.2 is 0.30000000000000004 until it is rounded for
        // display.
        return value.getBigDecimalValue().doubleValue();
    }

    private final class Parser {
        final String text;
        int at;
        /** Whether an operator or function was applied, so a plain number is no calculation. */
        boolean operated;

        Parser(String text) {
            this.text = text;
        }

        /**
         * Only the space character is skipped; a tab is met as unparsable text and the query is
         * rejected.
         */
        void skipSpaces() {
            while (at < text.length() && text.charAt(at) == ' ') at++;
        }

        /** Skips spaces; then takes c when it comes next. */
        boolean take(char c) {
            skipSpaces();
            if (at < text.length() && text.charAt(at) == c) {
                at++;
                return true;
            }
            return false;
        }

        boolean atEnd() {
            skipSpaces();
            return at == text.length();
        }

        NumberValue comparison() throws EvaluationException {
            NumberValue value = expression();
            while (take('>')) {
                FunctionScope scope = new FunctionScope(">", at - 1);
                // Comparisons chain left to right: in 3 > 2 > 1 the first result is compared with
                // 1.
                value = GREATER.evaluate(context, scope, value, expression());
                operated = true;
            }
            return value;
        }

        NumberValue expression() throws EvaluationException {
            NumberValue value = term();
            while (true) {
                if (take('+')) {
                    // Left-associative: 10-4-3 is (10-4)-3, which is 3.
                    value = new NumberValue(number(value) + number(term()));
                } else if (take('-')) {
                    value = new NumberValue(number(value) - number(term()));
                } else {
                    break;
                }
                operated = true;
            }
            return value;
        }

        NumberValue term() throws EvaluationException {
            NumberValue value = unary();
            while (true) {
                if (take('*')) {
                    value = new NumberValue(number(value) * number(unary()));
                } else if (take('/')) {
                    // x/0 gives an infinity, and 0/0 or x%0 gives NaN; evaluate answers null for
                    // either.
                    value = new NumberValue(number(value) / number(unary()));
                } else if (take('%')) {
                    // The result takes the left operand's sign: -7 % 3 is -1.
                    value = new NumberValue(number(value) % number(unary()));
                } else {
                    break;
                }
                operated = true;
            }
            return value;
        }

        NumberValue unary() throws EvaluationException {
            // The sign applies to what follows it, power included: -2^2 is -4.
            if (take('-')) {
                return new NumberValue(-number(unary()));
            }
            if (take('+')) {
                return unary();
            }
            NumberValue base = primary();
            // The exponent is parsed by unary, so ^ groups to the right: 2^3^2 is 2^9, which is
            // 512.
            if (take('^')) {
                operated = true;
                return new NumberValue(Math.pow(number(base), number(unary())));
            }
            return base;
        }

        NumberValue primary() throws EvaluationException {
            if (take('(')) {
                NumberValue value = comparison();
                if (!take(')')) throw new IllegalArgumentException("unclosed parenthesis");
                return value;
            }
            // Quoted text has no escapes and ends at the next quote.
            if (take('"')) {
                int end = text.indexOf('"', at);
                if (end < 0) throw new IllegalArgumentException("unclosed text");
                String quoted = text.substring(at, end);
                at = end + 1;
                return new NumberValue(quoted);
            }
            int start = at;
            // Letters or digits continue a name, so "sin2" is one unknown name, not sin times 2.
            if (at < text.length() && Character.isLetter(text.charAt(at))) {
                while (at < text.length() && Character.isLetterOrDigit(text.charAt(at))) at++;
                return call(text.substring(start, at), start);
            }
            // Only digits and dots are read, so in 1e3 the e is trailing text and the query is
            // rejected.
            while (at < text.length()
                    && (Character.isDigit(text.charAt(at)) || text.charAt(at) == '.')) {
                at++;
            }
            if (start == at) throw new IllegalArgumentException("number expected at " + at);
            // Double.parseDouble throws NumberFormatException, an IllegalArgumentException, for "1.2.3".
            return new NumberValue(Double.parseDouble(text.substring(start, at)));
        }

        /** A call of the named function: its arguments in parentheses, split by commas. */
        NumberValue call(String name, int start) throws EvaluationException {
            // Locale.ROOT keeps the lookup independent of the device's language.
            MathFunction function = FUNCTIONS.get(name.toLowerCase(Locale.ROOT));
            // A known name that is not followed by ( is rejected too, so a bare "sin" is no
            // calculation.
            if (function == null || !take('(')) throw new IllegalArgumentException("no function " + name);
            List<NumberValue> arguments = new ArrayList<>();
            if (!take(')')) {
                do {
                    // Each argument is a full comparison, so sin(1+1) and f(2 > 1) are read whole.
                    arguments.add(comparison());
                } while (take(','));
                if (!take(')')) throw new IllegalArgumentException("unclosed call of " + name);
            }
            // A call always counts as a calculation, even with a plain number as its argument:
            // sin(0) is shown.
            operated = true;
            return function.evaluate(context, new FunctionScope(name, start),
                    arguments.toArray(new NumberValue[0]));
        }
    }
}
