package app.launcher;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Works out arithmetic typed into search: numbers with + - * / % ^, signs and parentheses,
 * * and / before + and -, ^ before both and to the right.
 */
public final class Calculator {
    // Twelve significant digits hide the binary rounding of doubles (0.1 + 0.2 gives 0.3).
    private static final MathContext SHOWN = new MathContext(12);

    /**
     * The value of the expression as text, or null when the query is no calculation: not
     * arithmetic, a plain number, or no finite value (division by zero).
     */
    public String evaluate(String query) {
        Parser parser = new Parser(query.replace(" ", ""));
        double value;
        try {
            value = parser.expression();
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (parser.at != parser.text.length() || !parser.operated
                || Double.isNaN(value) || Double.isInfinite(value)) {
            return null;
        }
        return new BigDecimal(value).round(SHOWN).stripTrailingZeros().toPlainString();
    }

    private static final class Parser {
        final String text;
        int at;
        /** Whether an operator was applied, so a plain number is no calculation. */
        boolean operated;

        Parser(String text) {
            this.text = text;
        }

        double expression() {
            double value = term();
            while (at < text.length()) {
                char c = text.charAt(at);
                if (c == '+') {
                    at++;
                    value += term();
                } else if (c == '-') {
                    at++;
                    value -= term();
                } else {
                    break;
                }
                operated = true;
            }
            return value;
        }

        double term() {
            double value = unary();
            while (at < text.length()) {
                char c = text.charAt(at);
                if (c == '*') {
                    at++;
                    value *= unary();
                } else if (c == '/') {
                    at++;
                    value /= unary();
                } else if (c == '%') {
                    at++;
                    value %= unary();
                } else {
                    break;
                }
                operated = true;
            }
            return value;
        }

        double unary() {
            if (at < text.length() && (text.charAt(at) == '-' || text.charAt(at) == '+')) {
                boolean negative = text.charAt(at++) == '-';
                double value = unary();
                return negative ? -value : value;
            }
            double base = primary();
            if (at < text.length() && text.charAt(at) == '^') {
                at++;
                operated = true;
                return Math.pow(base, unary());
            }
            return base;
        }

        double primary() {
            if (at < text.length() && text.charAt(at) == '(') {
                at++;
                double value = expression();
                if (at >= text.length() || text.charAt(at) != ')') {
                    throw new IllegalArgumentException("unclosed parenthesis");
                }
                at++;
                return value;
            }
            int start = at;
            while (at < text.length()
                    && (Character.isDigit(text.charAt(at)) || text.charAt(at) == '.')) {
                at++;
            }
            if (start == at) throw new IllegalArgumentException("number expected at " + at);
            // Double.parseDouble throws NumberFormatException, an IllegalArgumentException, for "1.2.3".
            return Double.parseDouble(text.substring(start, at));
        }
    }
}
