/*
 * Gathers static helpers for an Android app: formatting numbers as text, Morse conversion in a
 * dot-dash form and a binary 0/1 form, lenient parsing of EditText input, RSA purchase-signature
 * checking, snackbars and dialogs, inflating animators and interpolators from XML, fixing bitmap
 * orientation and size, scoring QR matrices, and date text. Most methods stand alone. formatDouble
 * builds a digit string and hands it to normalizeNumberString to fit a width. parseAnimatorXml
 * recurses for nested sets and delegates each element to parseValueAnimatorXml,
 * createPropertyValuesHolder and loadInterpolator. The four Morse methods form two encode/decode
 * pairs, each pair sharing one separator scheme.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.InflateException;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.TypedArrayUtils;
import androidx.core.graphics.PathParser;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;
import androidx.vectordrawable.graphics.drawable.PathInterpolatorCompat;

import app.R;
import app.rating.DismissClickListener;
import snackbar.SnackbarActionListener;
import snackbar.SnackbarClickListener;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import billing.util.BillingLog;
import compat.vector.AnimatorStyleables;
import compat.vector.PathNodeEvaluator;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.google.android.material.circularreveal.CircularRevealWidget;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Every member is static, so callers use the class without creating an instance.
 */
public class ResultHelper {
    public static LayoutTransition layoutTransition;
    public static Field cachedField;
    public static boolean cachedFieldChecked;
    public static Method cachedMethod;
    public static boolean cachedMethodChecked;
    public static Method otherCachedMethod;
    public static boolean otherCachedMethodChecked;
    public static Method lastCachedMethod;
    public static boolean lastCachedMethodChecked;

    /**
     * Shortens a number string to at most precision characters, counting the sign, the point and
     * any exponent suffix. Plain text is cut at the right. When the integer part alone is longer
     * than the budget, the value is rewritten as d.dddE<exp> and the method runs again on that
     * form. Example: "1234567" at precision 6 has its point at 7, past the budget, so it becomes
     * "1.234567E6"; the retry keeps 6 minus 2 exponent characters, giving "1.23E6". Digits are
     * truncated, never rounded.
     */
    public static String normalizeNumberString(String value, int precision) {
        // A precision of 100 acts as a no-limit value and returns the input as it is.
        if (precision == 100) {
            return value;
        }
        // 69 is the char code of 'E'. The exponent suffix, if any, is kept whole, and only the
        // mantissa in front of it is cut.
        int eIndex = value.lastIndexOf(69);
        String exponentPart = (eIndex != -1) ? value.substring(eIndex) : "";
        int digitsLen = value.length() - exponentPart.length();
        // The mantissa may use only what the budget leaves after the exponent suffix; "1.5E20" at
        // precision 5 leaves 5 - 3 = 2 characters.
        int maxDigits = Math.min(digitsLen, precision - exponentPart.length());
        // A budget below one character returns the value unchanged, so the result can be longer
        // than precision.
        if (maxDigits >= 1) {
            // 45 is '-'. With exactly one character allowed and a leading minus, cutting would
            // leave only the sign, so the value is returned unchanged instead.
            if (maxDigits >= 2 || value.length() <= 0 || value.charAt(0) != 45) {
                // 46 is '.'; with no point the whole mantissa counts as integer digits, so
                // decimalPos becomes the mantissa length.
                int decimalPos = value.indexOf(46);
                if (decimalPos == -1) {
                    decimalPos = digitsLen;
                }
                // When the point falls within the budget, plain truncation keeps every integer
                // digit; "3.14159" at precision 4 becomes "3.14".
                if (decimalPos <= maxDigits) {
                    return value.substring(0, maxDigits) + exponentPart;
                }
                // Too many integer digits: switch to exponent notation and retry
                int exp = eIndex != -1 ? Integer.parseInt(value.substring(eIndex + 1)) : 0;
                // offset covers an optional leading minus plus the one digit that stays in front
                // of the new point.
                int offset = (value.charAt(0) == 45 ? 1 : 0) + 1;
                // The new exponent moves the point from decimalPos to just after the first digit
                // and adds any exponent already present; for "-123456", offset is 2 and decimalPos
                // 7, so newExp is 5.
                int newExp = decimalPos - offset + exp;
                StringBuilder sb = new StringBuilder();
                sb.append(value.substring(0, offset));
                sb.append('.');
                sb.append(value.substring(offset, digitsLen));
                sb.append('E');
                sb.append(newExp);
                // The rebuilt string's first point is at index offset, which always passes the
                // decimalPos check in the next call, so the recursion ends there.
                return normalizeNumberString(sb.toString(), precision);
            }
        }
        return value;
    }

    /**
     * Renders a double as short decimal text. Java's own string form is split into bare digits
     * plus the position of the point. The digits are rounded half-up to a significant-digit limit.
     * Plain form is used for up to 10 integer digits or up to five zeros right after the point,
     * d.ddE form otherwise. Trailing zeros are stripped, and normalizeNumberString then fits the
     * result to precision characters. precisionMode -1 starts from the float form of the value.
     */
    public static String formatDouble(double value, int precision, int precisionMode) {
        // The sign is set aside and put back at the end, so rounding and the digit scans only ever
        // see digits.
        boolean negative = value < 0.0d;
        double number = Math.abs(value);
        String doubleString;
        if (precisionMode == -1) {
            doubleString = Float.toString((float) number);
        } else {
            doubleString = Double.toString(number);
        }
        StringBuffer sb = new StringBuffer(doubleString);
        // precisionMode 1 to 13 keeps 16 - mode significant digits, so mode 13 keeps 3; 0,
        // negatives and values above 13 keep 17.
        int maxSignificantDigits = (precisionMode <= 0 || precisionMode > 13) ? 17 : 16 - precisionMode;
        int eIndex = doubleString.lastIndexOf(69);
        // Java switches to E notation only for very large or very small magnitudes; exp starts as
        // that exponent and is adjusted below.
        int exp = (eIndex != -1) ? Integer.parseInt(doubleString.substring(eIndex + 1)) : 0;
        if (eIndex != -1) {
            sb.setLength(eIndex);
        }
        int length = sb.length();
        int decimalPos = 0;
        while (decimalPos < length && sb.charAt(decimalPos) != '.') {
            decimalPos++;
        }
        // exp now gives the point's position in the bare digit string: 4 for "1234.5678", and 21
        // for "1.5E20", whose digits are "15".
        exp += decimalPos;
        if (decimalPos < length) {
            // Removing the point leaves a pure digit string, which the zero scan and the rounding
            // below index directly.
            sb.deleteCharAt(decimalPos);
            length--;
        }
        int startPos = 0;
        // Leading zeros, as in "0.0456789" becoming "00456789", are not significant, so each one
        // moves the cut position one place right.
        while (startPos < length && sb.charAt(startPos) == '0') {
            startPos++;
            maxSignificantDigits++;
        }
        // Rounding is half-up on the first dropped digit, with a carry that turns trailing 9s into
        // 0s. With 3 significant digits, "00456789" is cut at index 5, whose '7' bumps the '6' to
        // '7'; that gives "00457" and finally "0.0457".
        if (maxSignificantDigits < length) {
            if (sb.charAt(maxSignificantDigits) >= '5') {
                int pos = maxSignificantDigits - 1;
                while (pos >= 0 && sb.charAt(pos) == '9') {
                    sb.setCharAt(pos, '0');
                    pos--;
                }
                if (pos >= 0) {
                    sb.setCharAt(pos, (char) (sb.charAt(pos) + 1));
                } else {
                    sb.insert(0, '1');
                    maxSignificantDigits++;
                    exp++;
                }
            }
            sb.setLength(maxSignificantDigits);
        }
        // Point positions below -5 or above 10 switch to scientific form. The point goes after the
        // first digit, and exp drops by one to become a true power of ten, so digits "15" with
        // position 21 print as "1.5E20".
        if (exp < -5 || exp > 10) {
            sb.insert(1, '.');
            exp--;
        } else {
            // Plain form pads with zeros when the point lies past the last digit: "1.5E9" gives
            // digits "15" at position 10, padded to "1500000000".
            while (length < exp) {
                sb.append('0');
                length++;
            }
            // A point at or before the first digit is handled by prepending zeros until one '0'
            // sits before it; digits "123" at position -2 become "000123" and then "0.00123".
            while (exp <= 0) {
                sb.insert(0, '0');
                length++;
                exp++;
            }
            // The point goes after exp digits, and exp is then cleared so that no E suffix is
            // appended for plain form.
            sb.insert(exp <= 0 ? 1 : exp, '.');
            exp = 0;
        }
        // Zeros are stripped only while they are last, and the point always stays in the string,
        // so integer zeros survive; "10.00" becomes "10" and "1500000000." becomes "1500000000".
        int lastIndex = sb.length() - 1;
        while (lastIndex >= 0 && sb.charAt(lastIndex) == '0') {
            sb.deleteCharAt(lastIndex);
            lastIndex--;
        }
        if (lastIndex >= 0 && sb.charAt(lastIndex) == '.') {
            sb.deleteCharAt(lastIndex);
        }
        if (exp != 0) {
            sb.append('E');
            sb.append(exp);
        }
        if (negative) {
            sb.insert(0, '-');
        }
        // The width limit is applied to the signed text, so a minus sign uses one of the precision
        // characters.
        return normalizeNumberString(sb.toString(), precision);
    }

    /**
     * Any failure, such as empty or non-numeric text, gives 0.0, so a field holding "0" and a
     * blank field look the same to callers.
     */
    public static double parseDoubleFromEditText(EditText editText) {
        try {
            return Double.parseDouble(editText.getText().toString().trim());
        } catch (Exception e) {
            return 0.0d;
        }
    }

    /**
     * Despite the boxed return type, this never returns null: any parse failure, including a null
     * input, gives 0.0.
     */
    public static Double parseDoubleOrNull(String input) {
        try {
            return Double.parseDouble(input);
        } catch (Exception e) {
            return 0.0d;
        }
    }

    // Morse code with dots and dashes: 3 spaces between letters, 7 between words
    public static String decodeMorse(String input) {
        // Empty input returns this prompt text in place of a decoded result; a null input throws
        // on equals.
        if (input.equals("")) {
            return "Please enter at least one character";
        }
        StringBuffer morseBuffer = new StringBuffer(input);
        if (morseBuffer.toString().endsWith(" ")) {
            morseBuffer.deleteCharAt(morseBuffer.length() - 1);
        }
        StringBuffer decodedBuffer = new StringBuffer();
        // The three appended spaces close the last symbol like any other letter gap, and the outer
        // loop stops once only these three spaces are left.
        StringBuffer workBuffer = new StringBuffer(morseBuffer.toString() +  "   ");
        while (!workBuffer.toString().equals("   ")) {
            StringBuffer signalBuffer = new StringBuffer();
            int startIndex = 0;
            boolean processing = true;
            // Each inner pass first turns a leading seven-space run into one output space and a
            // leading newline into a newline. It then either drops a gap at the front or, on
            // finding a gap further on, cuts off the symbol before it. ".-   -..." splits into
            // ".-" and "-..." and gives "AB"; with seven spaces between them the output is "A B".
            while (processing) {
                if (workBuffer.toString().startsWith("       ")) {
                    decodedBuffer.append(" ");
                    workBuffer.delete(startIndex, startIndex + 7);
                }
                if (workBuffer.toString().startsWith("\n")) {
                    decodedBuffer.append("\n");
                    workBuffer.deleteCharAt(workBuffer.indexOf("\n"));
                }
                // Only a gap at the very front is discarded; a gap found further along ends the
                // current symbol, which is then taken from the front of the buffer.
                if (workBuffer.toString().substring(startIndex, startIndex + 3).equals("   ")) {
                    if (startIndex == 0) {
                        workBuffer.delete(startIndex, startIndex + 3);
                    } else {
                        signalBuffer.replace(0, signalBuffer.length(), workBuffer.toString().substring(0, startIndex));
                        workBuffer.delete(0, startIndex);
                        processing = false;
                    }
                } else {
                    startIndex++;
                }
            }
            // Each symbol must match the fixed table exactly; the first unknown symbol stops
            // decoding and returns an error text, dropping letters already decoded.
            if (signalBuffer.toString().equals(".-")) {
                decodedBuffer.append("A");
            } else if (signalBuffer.toString().equals("-...")) {
                decodedBuffer.append("B");
            } else if (signalBuffer.toString().equals("-.-.")) {
                decodedBuffer.append("C");
            } else if (signalBuffer.toString().equals("-..")) {
                decodedBuffer.append("D");
            } else if (signalBuffer.toString().equals(".")) {
                decodedBuffer.append("E");
            } else if (signalBuffer.toString().equals("..-.")) {
                decodedBuffer.append("F");
            } else if (signalBuffer.toString().equals("--.")) {
                decodedBuffer.append("G");
            } else if (signalBuffer.toString().equals("....")) {
                decodedBuffer.append("H");
            } else if (signalBuffer.toString().equals("..")) {
                decodedBuffer.append("I");
            } else if (signalBuffer.toString().equals(".---")) {
                decodedBuffer.append("J");
            } else if (signalBuffer.toString().equals("-.-")) {
                decodedBuffer.append("K");
            } else if (signalBuffer.toString().equals(".-..")) {
                decodedBuffer.append("L");
            } else if (signalBuffer.toString().equals("--")) {
                decodedBuffer.append("M");
            } else if (signalBuffer.toString().equals("-.")) {
                decodedBuffer.append("N");
            } else if (signalBuffer.toString().equals("---")) {
                decodedBuffer.append("O");
            } else if (signalBuffer.toString().equals(".--.")) {
                decodedBuffer.append("P");
            } else if (signalBuffer.toString().equals("--.-")) {
                decodedBuffer.append("Q");
            } else if (signalBuffer.toString().equals(".-.")) {
                decodedBuffer.append("R");
            } else if (signalBuffer.toString().equals("...")) {
                decodedBuffer.append("S");
            } else if (signalBuffer.toString().equals("-")) {
                decodedBuffer.append("T");
            } else if (signalBuffer.toString().equals("..-")) {
                decodedBuffer.append("U");
            } else if (signalBuffer.toString().equals("...-")) {
                decodedBuffer.append("V");
            } else if (signalBuffer.toString().equals(".--")) {
                decodedBuffer.append("W");
            } else if (signalBuffer.toString().equals("-..-")) {
                decodedBuffer.append("X");
            } else if (signalBuffer.toString().equals("-.--")) {
                decodedBuffer.append("Y");
            } else if (signalBuffer.toString().equals("--..")) {
                decodedBuffer.append("Z");
            } else if (signalBuffer.toString().equals("-----")) {
                decodedBuffer.append("0");
            } else if (signalBuffer.toString().equals(".----")) {
                decodedBuffer.append("1");
            } else if (signalBuffer.toString().equals("..---")) {
                decodedBuffer.append("2");
            } else if (signalBuffer.toString().equals("...--")) {
                decodedBuffer.append("3");
            } else if (signalBuffer.toString().equals("....-")) {
                decodedBuffer.append("4");
            } else if (signalBuffer.toString().equals(".....")) {
                decodedBuffer.append("5");
            } else if (signalBuffer.toString().equals("-....")) {
                decodedBuffer.append("6");
            } else if (signalBuffer.toString().equals("--...")) {
                decodedBuffer.append("7");
            } else if (signalBuffer.toString().equals("---..")) {
                decodedBuffer.append("8");
            } else if (signalBuffer.toString().equals("----.")) {
                decodedBuffer.append("9");
            } else if (signalBuffer.toString().equals(".-.-")) {
                decodedBuffer.append("Ä");
            } else if (signalBuffer.toString().equals("---.")) {
                decodedBuffer.append("Ö");
            } else if (signalBuffer.toString().equals("..--")) {
                decodedBuffer.append("Ü");
            } else if (signalBuffer.toString().equals("...--...")) {
                decodedBuffer.append("ß");
            } else if (signalBuffer.toString().equals("----")) {
                // "----" decodes to the two letters CH, so the output can be longer than the
                // number of symbols.
                decodedBuffer.append("CH");
            } else if (signalBuffer.toString().equals(".-.-.-")) {
                decodedBuffer.append(".");
            } else if (signalBuffer.toString().equals("--..--")) {
                decodedBuffer.append(",");
            } else if (signalBuffer.toString().equals("---...")) {
                decodedBuffer.append(":");
            } else if (signalBuffer.toString().equals("-.-.-.")) {
                decodedBuffer.append(";");
            } else if (signalBuffer.toString().equals("..--..")) {
                decodedBuffer.append("?");
            } else if (signalBuffer.toString().equals("-.-.--")) {
                decodedBuffer.append("!");
            } else if (signalBuffer.toString().equals("-....-")) {
                decodedBuffer.append("-");
            } else if (signalBuffer.toString().equals("..--.-")) {
                decodedBuffer.append("_");
            } else if (signalBuffer.toString().equals("-.--.")) {
                decodedBuffer.append("(");
            } else if (signalBuffer.toString().equals("-.--.-")) {
                decodedBuffer.append(")");
            } else if (signalBuffer.toString().equals(".----.")) {
                decodedBuffer.append("'");
            } else if (signalBuffer.toString().equals("-...-")) {
                decodedBuffer.append("=");
            } else if (signalBuffer.toString().equals(".-.-.")) {
                // Prosigns decode to whole words or phrases rather than single characters.
                decodedBuffer.append("+ or End of the signal");
            } else if (signalBuffer.toString().equals("-..-.")) {
                decodedBuffer.append("/");
            } else if (signalBuffer.toString().equals(".--.-.")) {
                decodedBuffer.append("@");
            } else if (signalBuffer.toString().equals("-.-.-")) {
                decodedBuffer.append("Begin of the signal");
            } else if (signalBuffer.toString().equals(".-...")) {
                decodedBuffer.append("Wait");
            } else if (signalBuffer.toString().equals("...-.")) {
                decodedBuffer.append("Understood");
            } else if (signalBuffer.toString().equals("...-.-")) {
                decodedBuffer.append("End of work");
            } else if (signalBuffer.toString().equals("...---...")) {
                decodedBuffer.append("SOS");
            } else if (signalBuffer.toString().equals("........")) {
                decodedBuffer.append("Error");
            } else {
                return "Code not listed or wrong.";
            }
        }
        return decodedBuffer.toString();
    }

    // Binary signal: '#' separates letters, '+' separates words
    public static String decodeMorseSignal(String input) {
        // Same empty-input rule as decodeMorse: the prompt text replaces the result, and null
        // throws.
        if (input.equals("")) {
            return "Please enter at least one character";
        }
        StringBuffer morseBuffer = new StringBuffer(input);
        if (morseBuffer.toString().endsWith(" ")) {
            morseBuffer.deleteCharAt(morseBuffer.length() - 1);
        }
        StringBuffer decodedBuffer = new StringBuffer();
        // The appended '#' closes the final code, and the outer loop ends when only that '#'
        // remains.
        StringBuffer workBuffer = new StringBuffer(morseBuffer.toString().toUpperCase() + "#");
        while (!workBuffer.toString().equals("#")) {
            StringBuffer signalBuffer = new StringBuffer();
            int startIndex = 0;
            boolean processing = true;
            while (processing) {
                // A code ends at the first '+' or '#', or where the buffer begins with a newline.
                // At the front these are consumed: '+' adds a space, a '#' right after it is
                // dropped, and a newline is copied. "01#1000+0" yields 01, 1000 and 0 and decodes
                // to "AB E".
                if (workBuffer.toString().charAt(startIndex) == '+' || workBuffer.toString().charAt(startIndex) == '#'
                        || workBuffer.toString().startsWith("\n")) {
                    if (startIndex == 0) {
                        if (workBuffer.toString().startsWith("+")) {
                            decodedBuffer.append(" ");
                            workBuffer.deleteCharAt(0);
                        }
                        if (workBuffer.toString().startsWith("#")) {
                            workBuffer.deleteCharAt(0);
                        }
                        if (workBuffer.toString().startsWith("\n")) {
                            decodedBuffer.append("\n");
                            workBuffer.deleteCharAt(workBuffer.indexOf("\n"));
                        }
                    } else {
                        signalBuffer.replace(0, signalBuffer.length(), workBuffer.toString().substring(0, startIndex));
                        workBuffer.delete(0, startIndex);
                        processing = false;
                    }
                } else {
                    startIndex++;
                }
            }
            // Same table as decodeMorse with 0 for a dot and 1 for a dash (".-" is "01"); an
            // unknown code aborts with the error text.
            if (signalBuffer.toString().equals("01")) {
                decodedBuffer.append("A");
            } else if (signalBuffer.toString().equals("1000")) {
                decodedBuffer.append("B");
            } else if (signalBuffer.toString().equals("1010")) {
                decodedBuffer.append("C");
            } else if (signalBuffer.toString().equals("100")) {
                decodedBuffer.append("D");
            } else if (signalBuffer.toString().equals("0")) {
                decodedBuffer.append("E");
            } else if (signalBuffer.toString().equals("0010")) {
                decodedBuffer.append("F");
            } else if (signalBuffer.toString().equals("110")) {
                decodedBuffer.append("G");
            } else if (signalBuffer.toString().equals("0000")) {
                decodedBuffer.append("H");
            } else if (signalBuffer.toString().equals("00")) {
                decodedBuffer.append("I");
            } else if (signalBuffer.toString().equals("0111")) {
                decodedBuffer.append("J");
            } else if (signalBuffer.toString().equals("101")) {
                decodedBuffer.append("K");
            } else if (signalBuffer.toString().equals("0100")) {
                decodedBuffer.append("L");
            } else if (signalBuffer.toString().equals("11")) {
                decodedBuffer.append("M");
            } else if (signalBuffer.toString().equals("10")) {
                decodedBuffer.append("N");
            } else if (signalBuffer.toString().equals("111")) {
                decodedBuffer.append("O");
            } else if (signalBuffer.toString().equals("0110")) {
                decodedBuffer.append("P");
            } else if (signalBuffer.toString().equals("1101")) {
                decodedBuffer.append("Q");
            } else if (signalBuffer.toString().equals("010")) {
                decodedBuffer.append("R");
            } else if (signalBuffer.toString().equals("000")) {
                decodedBuffer.append("S");
            } else if (signalBuffer.toString().equals("1")) {
                decodedBuffer.append("T");
            } else if (signalBuffer.toString().equals("001")) {
                decodedBuffer.append("U");
            } else if (signalBuffer.toString().equals("0001")) {
                decodedBuffer.append("V");
            } else if (signalBuffer.toString().equals("011")) {
                decodedBuffer.append("W");
            } else if (signalBuffer.toString().equals("1001")) {
                decodedBuffer.append("X");
            } else if (signalBuffer.toString().equals("1011")) {
                decodedBuffer.append("Y");
            } else if (signalBuffer.toString().equals("1100")) {
                decodedBuffer.append("Z");
            } else if (signalBuffer.toString().equals("11111")) {
                decodedBuffer.append("0");
            } else if (signalBuffer.toString().equals("01111")) {
                decodedBuffer.append("1");
            } else if (signalBuffer.toString().equals("00111")) {
                decodedBuffer.append("2");
            } else if (signalBuffer.toString().equals("00011")) {
                decodedBuffer.append("3");
            } else if (signalBuffer.toString().equals("00001")) {
                decodedBuffer.append("4");
            } else if (signalBuffer.toString().equals("00000")) {
                decodedBuffer.append("5");
            } else if (signalBuffer.toString().equals("10000")) {
                decodedBuffer.append("6");
            } else if (signalBuffer.toString().equals("11000")) {
                decodedBuffer.append("7");
            } else if (signalBuffer.toString().equals("11100")) {
                decodedBuffer.append("8");
            } else if (signalBuffer.toString().equals("11110")) {
                decodedBuffer.append("9");
            } else if (signalBuffer.toString().equals("0101")) {
                decodedBuffer.append("Ä");
            } else if (signalBuffer.toString().equals("1110")) {
                decodedBuffer.append("Ö");
            } else if (signalBuffer.toString().equals("0011")) {
                decodedBuffer.append("Ü");
            } else if (signalBuffer.toString().equals("00011000")) {
                decodedBuffer.append("ß");
            } else if (signalBuffer.toString().equals("1111")) {
                decodedBuffer.append("CH");
            } else if (signalBuffer.toString().equals("010101")) {
                decodedBuffer.append(".");
            } else if (signalBuffer.toString().equals("110011")) {
                decodedBuffer.append(",");
            } else if (signalBuffer.toString().equals("111000")) {
                decodedBuffer.append(":");
            } else if (signalBuffer.toString().equals("101010")) {
                decodedBuffer.append(";");
            } else if (signalBuffer.toString().equals("001100")) {
                decodedBuffer.append("?");
            } else if (signalBuffer.toString().equals("101011")) {
                decodedBuffer.append("!");
            } else if (signalBuffer.toString().equals("100001")) {
                decodedBuffer.append("-");
            } else if (signalBuffer.toString().equals("001101")) {
                decodedBuffer.append("_");
            } else if (signalBuffer.toString().equals("10110")) {
                decodedBuffer.append("(");
            } else if (signalBuffer.toString().equals("101101")) {
                decodedBuffer.append(")");
            } else if (signalBuffer.toString().equals("011110")) {
                decodedBuffer.append("'");
            } else if (signalBuffer.toString().equals("10001")) {
                decodedBuffer.append("=");
            } else if (signalBuffer.toString().equals("01010")) {
                decodedBuffer.append("+ or End of the signal");
            } else if (signalBuffer.toString().equals("10010")) {
                decodedBuffer.append("/");
            } else if (signalBuffer.toString().equals("011010")) {
                decodedBuffer.append("@");
            } else if (signalBuffer.toString().equals("10101")) {
                decodedBuffer.append("Begin of the signal");
            } else if (signalBuffer.toString().equals("01000")) {
                decodedBuffer.append("Wait");
            } else if (signalBuffer.toString().equals("00010")) {
                decodedBuffer.append("Understood");
            } else if (signalBuffer.toString().equals("000101")) {
                decodedBuffer.append("End of work");
            } else if (signalBuffer.toString().equals("000111000")) {
                decodedBuffer.append("SOS");
            } else if (signalBuffer.toString().equals("00000000")) {
                decodedBuffer.append("Error");
            } else {
                return "Code not listed or wrong.";
            }
        }
        return decodedBuffer.toString();
    }

    /**
     * Turns text into dot-dash Morse, with three spaces between letters, seven between words, and
     * newlines copied through. A few whole-input keywords are matched first and map to one prosign
     * or a bare gap. Any character outside the table aborts with an error text.
     */
    public static String encodeMorse(String input) {
        if (input.equals("")) {
            return "Please enter at least one character";
        }
        StringBuffer inputBuffer = new StringBuffer(input);
        if (inputBuffer.toString().endsWith(" ")) {
            inputBuffer.deleteCharAt(inputBuffer.length() - 1);
        }
        StringBuffer upperBuffer = new StringBuffer();
        // Upper-casing lets lower-case input share the upper-case table below; it uses the default
        // locale.
        upperBuffer.replace(0, upperBuffer.length(), inputBuffer.toString().toUpperCase());
        StringBuffer morseBuffer = new StringBuffer();
        // Keywords are compared against the whole input before per-character encoding. "SOS"
        // therefore becomes the single run "...---..." with no letter gaps, and "letter space" or
        // "word space" yield only spaces.
        if (upperBuffer.toString().equals("LETTERSPACE")) {
            morseBuffer.replace(0, morseBuffer.length(), "   ");
        } else if (upperBuffer.toString().equals("END OF WORK")) {
            morseBuffer.replace(0, morseBuffer.length(), "...-.-");
        } else if (upperBuffer.toString().equals("ERROR")) {
            morseBuffer.replace(0, morseBuffer.length(), "........");
        } else if (upperBuffer.toString().equals("STARTING SIGNAL")) {
            morseBuffer.replace(0, morseBuffer.length(), "-.-.-");
        } else if (upperBuffer.toString().equals("ENDING SIGNAL")) {
            morseBuffer.replace(0, morseBuffer.length(), ".-.-.");
        } else if (upperBuffer.toString().equals("UNDERSTOOD")) {
            morseBuffer.replace(0, morseBuffer.length(), "...-.");
        } else if (upperBuffer.toString().equals("WAIT")) {
            morseBuffer.replace(0, morseBuffer.length(), ".-...");
        } else if (upperBuffer.toString().equals("SOS")) {
            morseBuffer.replace(0, morseBuffer.length(), "...---...");
        } else if (upperBuffer.toString().equals("LETTER SPACE")) {
            morseBuffer.replace(0, morseBuffer.length(), "   ");
        } else if (upperBuffer.toString().equals("WORD SPACE")) {
            morseBuffer.replace(0, morseBuffer.length(), "       ");
        } else {
            // Every branch removes exactly one character from the front or returns, so counting
            // down from the starting length visits each character once.
            for (int i = upperBuffer.length(); i > 0; i--) {
                // A space replaces the three-space gap after the previous letter with a
                // seven-space gap, so gaps never add up to ten; "A B" encodes as ".-" plus seven
                // spaces plus "-...".
                if (upperBuffer.toString().startsWith(" ")) {
                    if (morseBuffer.toString().endsWith("   ")) {
                        morseBuffer.delete(morseBuffer.length() - 3, morseBuffer.length());
                    }
                    morseBuffer.append("       ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("\n")) {
                    morseBuffer.append("\n");
                    upperBuffer.deleteCharAt(upperBuffer.indexOf("\n"));
                } else if (upperBuffer.toString().startsWith("A")) {
                    // Each letter code carries its own trailing three-space gap, which the next
                    // space or the final trim takes off.
                    morseBuffer.append(".-   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("B")) {
                    morseBuffer.append("-...   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("C")) {
                    morseBuffer.append("-.-.   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("D")) {
                    morseBuffer.append("-..   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("E")) {
                    morseBuffer.append(".   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("F")) {
                    morseBuffer.append("..-.   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("G")) {
                    morseBuffer.append("--.   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("H")) {
                    morseBuffer.append("....   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("I")) {
                    morseBuffer.append("..   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("J")) {
                    morseBuffer.append(".---   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("K")) {
                    morseBuffer.append("-.-   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("L")) {
                    morseBuffer.append(".-..   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("M")) {
                    morseBuffer.append("--   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("N")) {
                    morseBuffer.append("-.   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("O")) {
                    morseBuffer.append("---   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("P")) {
                    morseBuffer.append(".--.   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("Q")) {
                    morseBuffer.append("--.-   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("R")) {
                    morseBuffer.append(".-.   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("S")) {
                    morseBuffer.append("...   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("T")) {
                    morseBuffer.append("-   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("U")) {
                    morseBuffer.append("..-   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("V")) {
                    morseBuffer.append("...-   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("W")) {
                    morseBuffer.append(".--   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("X")) {
                    morseBuffer.append("-..-   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("Y")) {
                    morseBuffer.append("-.--   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("Z")) {
                    morseBuffer.append("--..   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("0")) {
                    morseBuffer.append("-----   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("1")) {
                    morseBuffer.append(".----   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("2")) {
                    morseBuffer.append("..---   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("3")) {
                    morseBuffer.append("...--   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("4")) {
                    morseBuffer.append("....-   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("5")) {
                    morseBuffer.append(".....   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("6")) {
                    morseBuffer.append("-....   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("7")) {
                    morseBuffer.append("--...   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("8")) {
                    morseBuffer.append("---..   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("9")) {
                    morseBuffer.append("----.   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("Ä")) {
                    morseBuffer.append(".-.-   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("Ö")) {
                    morseBuffer.append("---.   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("Ü")) {
                    morseBuffer.append("..--   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("ß")) {
                    morseBuffer.append("...--...   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith(".")) {
                    morseBuffer.append(".-.-.-   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith(",")) {
                    morseBuffer.append("--..--   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith(":")) {
                    morseBuffer.append("---...   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith(";")) {
                    morseBuffer.append("-.-.-.   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("?")) {
                    morseBuffer.append("..--..   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("!")) {
                    morseBuffer.append("-.-.--   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("-")) {
                    morseBuffer.append("-....-   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("_")) {
                    morseBuffer.append("..--.-   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("(")) {
                    morseBuffer.append("-.--.   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith(")")) {
                    morseBuffer.append("-.--.-   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("=")) {
                    morseBuffer.append("-...-   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("+")) {
                    morseBuffer.append(".-.-.   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("/")) {
                    morseBuffer.append("-..-.   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("@")) {
                    morseBuffer.append(".--.-.   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("'")) {
                    morseBuffer.append(".----.   ");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("$")) {
                    morseBuffer.append("...-..-   ");
                    upperBuffer.delete(0, 1);
                } else {
                    return "Code not listed or wrong.";
                }
            }
            // The gap after the last letter is trimmed, so "HI" encodes as "....   ..".
            if (morseBuffer.toString().endsWith("   ")) {
                morseBuffer.delete(morseBuffer.length() - 3, morseBuffer.length());
            }
        }
        return morseBuffer.toString();
    }

    /**
     * Binary form of encodeMorse: 0 for a dot, 1 for a dash, '#' after each letter and '+' between
     * words, with the same keywords checked first. "LETTER SPACE" gives "##" and "WORD SPACE"
     * gives "+".
     */
    public static String encodeMorseSignal(String input) {
        if (input.equals("")) {
            return "Please enter at least one character";
        }
        StringBuffer inputBuffer = new StringBuffer(input);
        if (inputBuffer.toString().endsWith(" ")) {
            inputBuffer.deleteCharAt(inputBuffer.length() - 1);
        }
        StringBuffer upperBuffer = new StringBuffer();
        upperBuffer.replace(0, upperBuffer.length(), inputBuffer.toString().toUpperCase());
        StringBuffer morseBuffer = new StringBuffer();
        if (upperBuffer.toString().equals("LETTERSPACE")) {
            morseBuffer.replace(0, morseBuffer.length(), "#");
        } else if (upperBuffer.toString().equals("END OF WORK")) {
            morseBuffer.replace(0, morseBuffer.length(), "000101");
        } else if (upperBuffer.toString().equals("ERROR")) {
            morseBuffer.replace(0, morseBuffer.length(), "00000000");
        } else if (upperBuffer.toString().equals("STARTING SIGNAL")) {
            morseBuffer.replace(0, morseBuffer.length(), "10101");
        } else if (upperBuffer.toString().equals("ENDING SIGNAL")) {
            morseBuffer.replace(0, morseBuffer.length(), "01010");
        } else if (upperBuffer.toString().equals("UNDERSTOOD")) {
            morseBuffer.replace(0, morseBuffer.length(), "00010");
        } else if (upperBuffer.toString().equals("WAIT")) {
            morseBuffer.replace(0, morseBuffer.length(), "01000");
        } else if (upperBuffer.toString().equals("SOS")) {
            morseBuffer.replace(0, morseBuffer.length(), "000111000");
        } else if (upperBuffer.toString().equals("LETTER SPACE")) {
            morseBuffer.replace(0, morseBuffer.length(), "##");
        } else if (upperBuffer.toString().equals("WORD SPACE")) {
            morseBuffer.replace(0, morseBuffer.length(), "+");
        } else {
            // The loop runs until the buffer is empty; each branch removes one character or
            // returns the error text.
            while (upperBuffer.length() > 0) {
                if (upperBuffer.toString().startsWith(" ")) {
                    // A space turns the previous letter's '#' into '+', so "A B" encodes as
                    // "01+1000", which decodeMorseSignal reads back as "A B".
                    if (morseBuffer.toString().endsWith("#")) {
                        morseBuffer.delete(morseBuffer.length() - 1, morseBuffer.length());
                    }
                    morseBuffer.append("+");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("\n")) {
                    morseBuffer.append("\n");
                    upperBuffer.deleteCharAt(upperBuffer.indexOf("\n"));
                } else if (upperBuffer.toString().startsWith("A")) {
                    morseBuffer.append("01#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("B")) {
                    morseBuffer.append("1000#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("C")) {
                    morseBuffer.append("1010#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("D")) {
                    morseBuffer.append("100#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("E")) {
                    morseBuffer.append("0#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("F")) {
                    morseBuffer.append("0010#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("G")) {
                    morseBuffer.append("110#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("H")) {
                    morseBuffer.append("0000#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("I")) {
                    morseBuffer.append("00#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("J")) {
                    morseBuffer.append("0111#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("K")) {
                    morseBuffer.append("101#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("L")) {
                    morseBuffer.append("0100#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("M")) {
                    morseBuffer.append("11#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("N")) {
                    morseBuffer.append("10#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("O")) {
                    morseBuffer.append("111#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("P")) {
                    morseBuffer.append("0110#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("Q")) {
                    morseBuffer.append("1101#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("R")) {
                    morseBuffer.append("010#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("S")) {
                    morseBuffer.append("000#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("T")) {
                    morseBuffer.append("1#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("U")) {
                    morseBuffer.append("001#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("V")) {
                    morseBuffer.append("0001#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("W")) {
                    morseBuffer.append("011#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("X")) {
                    morseBuffer.append("1001#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("Y")) {
                    morseBuffer.append("1011#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("Z")) {
                    morseBuffer.append("1100#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("0")) {
                    morseBuffer.append("11111#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("1")) {
                    morseBuffer.append("01111#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("2")) {
                    morseBuffer.append("00111#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("3")) {
                    morseBuffer.append("00011#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("4")) {
                    morseBuffer.append("00001#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("5")) {
                    morseBuffer.append("00000#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("6")) {
                    morseBuffer.append("10000#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("7")) {
                    morseBuffer.append("11000#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("8")) {
                    morseBuffer.append("11100#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("9")) {
                    morseBuffer.append("11110#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("Ä")) {
                    morseBuffer.append("0101#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("Ö")) {
                    morseBuffer.append("1110#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("Ü")) {
                    morseBuffer.append("0011#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("ß")) {
                    morseBuffer.append("00011000#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith(".")) {
                    morseBuffer.append("010101#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith(",")) {
                    morseBuffer.append("110011#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith(":")) {
                    morseBuffer.append("111000#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith(";")) {
                    morseBuffer.append("101010#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("?")) {
                    morseBuffer.append("001100#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("!")) {
                    morseBuffer.append("101011#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("-")) {
                    morseBuffer.append("100001#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("_")) {
                    morseBuffer.append("001101#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("(")) {
                    morseBuffer.append("10110#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith(")")) {
                    morseBuffer.append("101101#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("=")) {
                    morseBuffer.append("10001#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("+")) {
                    morseBuffer.append("01010#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("/")) {
                    morseBuffer.append("10010#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("@")) {
                    morseBuffer.append("011010#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("'")) {
                    morseBuffer.append("011110#");
                    upperBuffer.delete(0, 1);
                } else if (upperBuffer.toString().startsWith("$")) {
                    morseBuffer.append("0001001#");
                    upperBuffer.delete(0, 1);
                } else {
                    return "Code not listed or wrong.";
                }
            }
            // The separator after the last letter is trimmed, so "HI" ends as "0000#00".
            if (morseBuffer.toString().endsWith("#")) {
                morseBuffer.delete(morseBuffer.length() - 1, morseBuffer.length());
            }
        }
        return morseBuffer.toString();
    }

    /**
     * Case-insensitive test that the text holds none of the listed letters, digits, umlauts, ß or
     * punctuation. '.', '-' and '#' are not in the list, so text made only of dots, dashes, spaces
     * and newlines returns true. The empty string also returns true.
     */
    public static Boolean isNotMorseEncodable(String input) {
        String value = input.toLowerCase();
        return !value.contains("a") && !value.contains("b")
                && !value.contains("c") && !value.contains("d")
                && !value.contains("e") && !value.contains("f")
                && !value.contains("g") && !value.contains("h")
                && !value.contains("i") && !value.contains("j")
                && !value.contains("k") && !value.contains("l")
                && !value.contains("m") && !value.contains("n")
                && !value.contains("o") && !value.contains("p")
                && !value.contains("q") && !value.contains("r")
                && !value.contains("s") && !value.contains("t")
                && !value.contains("u") && !value.contains("v")
                && !value.contains("w") && !value.contains("x")
                && !value.contains("y") && !value.contains("z")
                && !value.contains("0") && !value.contains("1")
                && !value.contains("2") && !value.contains("3")
                && !value.contains("4") && !value.contains("5")
                && !value.contains("6") && !value.contains("7")
                && !value.contains("8") && !value.contains("9")
                && !value.contains("ä") && !value.contains("ö")
                && !value.contains("ü") && !value.contains("ß")
                && !value.contains("$") && !value.contains(",")
                && !value.contains(":") && !value.contains(";")
                && !value.contains("!") && !value.contains("?")
                && !value.contains("+") && !value.contains("_")
                && !value.contains("(") && !value.contains(")")
                && !value.contains("=") && !value.contains("/")
                && !value.contains("@") && !value.contains("'")
                ;
    }

    /**
     * Variant with a different list: '.' and '-' are rejected, while '0', '1' and '+' are not. A
     * string of 0s, 1s, '+', '#', spaces and newlines returns true, and dot-dash text returns
     * false.
     */
    public static Boolean isNotMorseEncodableStrict(String input) {
        String value = input.toLowerCase();
        return !value.contains("a") && !value.contains("b")
                && !value.contains("c") && !value.contains("d")
                && !value.contains("e") && !value.contains("f")
                && !value.contains("g") && !value.contains("h")
                && !value.contains("i") && !value.contains("j")
                && !value.contains("k") && !value.contains("l")
                && !value.contains("m") && !value.contains("n")
                && !value.contains("o") && !value.contains("p")
                && !value.contains("q") && !value.contains("r")
                && !value.contains("s") && !value.contains("t")
                && !value.contains("u") && !value.contains("v")
                && !value.contains("w") && !value.contains("x")
                && !value.contains("y") && !value.contains("z")
                && !value.contains("2") && !value.contains("3")
                && !value.contains("4") && !value.contains("5")
                && !value.contains("6") && !value.contains("7")
                && !value.contains("8") && !value.contains("9")
                && !value.contains("ä") && !value.contains("ö")
                && !value.contains("ü") && !value.contains("ß")
                && !value.contains("$") && !value.contains(",")
                && !value.contains(":") && !value.contains(";")
                && !value.contains("!") && !value.contains("?")
                && !value.contains("_")
                && !value.contains("(") && !value.contains(")")
                && !value.contains("=") && !value.contains("/")
                && !value.contains("@") && !value.contains("'")
                && !value.contains(".") && !value.contains("-")
                ;
    }

    /**
     * Verifies a SHA1withRSA signature over signedData with a Base64, X.509-encoded public key.
     * Missing input, an undecodable signature, a key rejected at verify time, a signature error or
     * a plain mismatch each log and return false. A key spec that cannot be parsed throws
     * IOException, and a missing algorithm is rethrown unchecked.
     */
    public static boolean verifyPurchaseSignature(String publicKey, String signedData, String signature) throws IOException {
        // TextUtils.isEmpty treats null as empty, so a null key or data string takes the
        // missing-data path instead of throwing.
        if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(publicKey)) {
            if (!TextUtils.isEmpty(signature) && !TextUtils.isEmpty(publicKey)) {
                PublicKey key;
                try {
                    byte[] decodedKey = Base64.decode(publicKey, Base64.DEFAULT);
                    // The Base64 text must decode to the DER-encoded public key structure that
                    // X509EncodedKeySpec expects.
                    key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                } catch (InvalidKeySpecException e2) {
                    String msg = "Invalid key specification: " + e2;
                    BillingLog.error("IABUtil/Security", msg);
                    throw new IOException(msg);
                }

                byte[] sigBytes;
                try {
                    // A malformed Base64 signature returns false rather than throwing, unlike a
                    // key that cannot be parsed above.
                    sigBytes = Base64.decode(signature, Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    BillingLog.error("IABUtil/Security", "Base64 decoding failed.");
                    return false;
                }

                try {
                    Signature sig = Signature.getInstance("SHA1withRSA");
                    sig.initVerify(key);
                    // getBytes without a charset uses the platform default encoding, so the bytes
                    // verified depend on it.
                    sig.update(signedData.getBytes());
                    if (sig.verify(sigBytes)) {
                        return true;
                    }
                    BillingLog.error("IABUtil/Security", "Signature verification failed.");
                    return false;
                } catch (NoSuchAlgorithmException e3) {
                    throw new RuntimeException(e3);
                } catch (InvalidKeyException e) {
                    BillingLog.error("IABUtil/Security", "Invalid key specification.");
                    return false;
                } catch (SignatureException e) {
                    BillingLog.error("IABUtil/Security", "Signature exception.");
                    return false;
                }
            }
            BillingLog.error("IABUtil/Security", "Purchase verification failed: missing data.");
            return false;
        }
        BillingLog.error("IABUtil/Security", "Purchase verification failed: missing data.");
        return false;
    }

    /**
     * Multiplies the first argument by 30.48 and the second by 2.54 and adds them; 5 and 10 give
     * 152.4 + 25.4 = 177.8. A null argument throws on unboxing.
     */
    public static double toCentimeters(Double meters, Double centimeters) {
        return 30.48d * meters.doubleValue() + 2.54d * centimeters.doubleValue();
    }

    public static boolean isSdkSupported() {
        return true;
    }

    /**
     * Text such as "2.5", blank text and values beyond int range all fail Integer.parseInt and
     * give 0.
     */
    public static int parseIntSafe(EditText editText) {
        try {
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Whitespace is trimmed first; null, blank or non-numeric input gives 0.
     */
    public static long parseLongSafe(String input) {
        try {
            return Long.parseLong(input.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isEditTextEmpty(EditText editText) {
        if (editText.getText() == null || editText.getText().toString() == null || editText.getText().toString().trim().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Applies the same null, empty and whitespace-only test as isEditTextEmpty.
     */
    public static boolean isEditTextBlank(EditText editText) {
        if (editText.getText() == null || editText.getText().toString() == null || editText.getText().toString().trim().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * True for zero, negatives and anything that fails to parse, so false means a number strictly
     * above zero was entered.
     */
    public static boolean isNotPositiveNumber(EditText editText) {
        try {
            if (Double.parseDouble(editText.getText().toString().trim()) > 0.0d) {
                return false;
            }else {
                return true;
            }
        }catch (Exception e) {
            return true;
        }
    }

    /**
     * A null input throws inside the try and is turned into 0.0 like any other parse failure.
     */
    public static double parseDoubleTrimmed(String input) {
        try {
            return Double.parseDouble(input.trim());
        } catch (Exception e2) {
            return 0.0d;
        }
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Picks a pattern by precision, the number of fraction digits from 0 to 10, and by style.
     * Style 0 gives fixed digits without grouping, 1 gives fixed digits with grouping, and any
     * other style gives scientific form with up to precision optional fraction digits and at least
     * two exponent digits. A precision outside 0 to 10 ignores style and returns grouping with
     * three fixed decimals.
     */
    public static DecimalFormat createDecimalFormat(int style, int precision) {
        switch (precision) {
            case 0:
                if (style == 0) {
                    return new DecimalFormat("0");
                }
                else if (style == 1) {
                    // DecimalFormat uses only the interval after the last grouping separator, so
                    // this pattern groups by three: 1234567 prints as 1,234,567 where the locale
                    // uses commas.
                    return new DecimalFormat("##,##,##,##,##,##,##0");
                }else {
                    // Precision 0 still allows one optional fraction digit in scientific form, the
                    // same pattern as precision 1.
                    return new DecimalFormat("0.#E00");
                }
            case 1:
                if (style == 0) {
                    return new DecimalFormat("0.0");
                }
                else if (style == 1) {
                    return new DecimalFormat("##,##,##,##,##,##,##0.0");
                }else {
                    return new DecimalFormat("0.#E00");
                }
            case 2:
                if (style == 0) {
                    return new DecimalFormat("0.00");
                }
                else if (style == 1) {
                    return new DecimalFormat("##,##,##,##,##,##,##0.00");
                }else {
                    return new DecimalFormat("0.##E00");
                }
            case 3:
                if (style == 0) {
                    return new DecimalFormat("0.000");
                }
                else if (style == 1) {
                    return new DecimalFormat("##,##,##,##,##,##,##0.000");
                }else {
                    return new DecimalFormat("0.###E00");
                }
            case 4:
                if (style == 0) {
                    return new DecimalFormat("0.0000");
                }
                else if (style == 1) {
                    return new DecimalFormat("##,##,##,##,##,##,##0.0000");
                }else {
                    return new DecimalFormat("0.####E00");
                }
            case 5:
                if (style == 0) {
                    return new DecimalFormat("0.00000");
                }
                else if (style == 1) {
                    return new DecimalFormat("##,##,##,##,##,##,##0.00000");
                }else {
                    return new DecimalFormat("0.#####E00");
                }
            case 6:
                if (style == 0) {
                    return new DecimalFormat("0.000000");
                }
                else if (style == 1) {
                    return new DecimalFormat("##,##,##,##,##,##,##0.000000");
                }else {
                    return new DecimalFormat("0.######E00");
                }
            case 7:
                if (style == 0) {
                    return new DecimalFormat("0.0000000");
                }
                else if (style == 1) {
                    return new DecimalFormat("##,##,##,##,##,##,##0.0000000");
                }else {
                    return new DecimalFormat("0.#######E00");
                }
            case 8:
                if (style == 0) {
                    return new DecimalFormat("0.00000000");
                }
                else if (style == 1) {
                    return new DecimalFormat("##,##,##,##,##,##,##0.00000000");
                }else {
                    return new DecimalFormat("0.########E00");
                }
            case 9:
                if (style == 0) {
                    return new DecimalFormat("0.000000000");
                }
                else if (style == 1) {
                    return new DecimalFormat("##,##,##,##,##,##,##0.000000000");
                }else {
                    return new DecimalFormat("0.#########E00");
                }
            case 10:
                if (style == 0) {
                    return new DecimalFormat("0.0000000000");
                }
                else if (style == 1) {
                    return new DecimalFormat("##,##,##,##,##,##,##0.0000000000");
                }else {
                    return new DecimalFormat("0.##########E00");
                }
            default:
                return new DecimalFormat("##,##,##,##,##,##,##0.000");
        }
    }

    /**
     * Plays the shake animation resource on a view. reset rewinds the loaded animation, and
     * clearAnimation stops any earlier run on the view, so repeated calls start the shake from the
     * beginning. A null view or animation does nothing.
     */
    public static void shakeView(Context context, View view) {
        Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
        if (shake != null) {
            shake.reset();
            if (view != null) {
                view.clearAnimation();
                view.startAnimation(shake);
            }
        }
    }

    /**
     * A resource reference is resolved through AppCompatResources; plain values, a zero id or a
     * null result fall back to the TypedArray's own getDrawable.
     */
    public static Drawable getDrawableCompat(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int drawableRes = array.getResourceId(index, 0);
            if (drawableRes != 0) {
                Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return array.getDrawable(index);
    }

    /**
     * Same lookup order as getDrawableCompat: a referenced colour list goes through
     * AppCompatResources, anything else through the TypedArray.
     */
    public static ColorStateList getColorStateListCompat(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int colorStateListRes = array.getResourceId(index, 0);
            if (colorStateListRes != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, colorStateListRes);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return array.getColorStateList(index);
    }

    // Shows the snackbar at the top of the screen (gravity 48)
    public static void showSnackbar(View view, String message, String actionText, boolean swipeable) {
        // The two branches differ only in the duration passed to Snackbar.make, -1 when swipeable
        // and 0 otherwise, and in the listener class that handles the action.
        if (swipeable == true) {
            Snackbar snackbar = Snackbar.make(view, message, -1);
            snackbar.setAction(actionText, new SnackbarClickListener(snackbar));
            View snackbarView = snackbar.getView();
            // The cast requires the snackbar view's layout params to be FrameLayout.LayoutParams;
            // a parent that supplies another params type makes this throw ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
            layoutParams.gravity = 48;
            snackbarView.setLayoutParams(layoutParams);
            snackbar.show();
        }
        else {
            Snackbar snackbar = Snackbar.make(view, message, 0);
            snackbar.setAction(actionText, new SnackbarActionListener(snackbar));
            View snackbarView = snackbar.getView();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
            layoutParams.gravity = 48;
            snackbarView.setLayoutParams(layoutParams);
            snackbar.show();
        }
    }

    /**
     * Builds and shows a new one-button dialog on each call; the positive button gets a fresh
     * DismissClickListener, and the builder is not kept.
     */
    public static void showErrorDialog(Context context, String title, String message, String buttonText) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        DismissClickListener dismissClickListener = new DismissClickListener();
        dialogBuilder.setPositiveButton(buttonText, dismissClickListener);
        dialogBuilder.show();
    }

    // Penalty for runs of five or more equal modules in a row or column
    public static int computePenaltyScore(ByteMatrix matrix, boolean horizontal) {
        // With horizontal set, each row is scanned across its columns; otherwise each column is
        // scanned down its rows, by swapping which dimension is outer.
        int outerLimit = horizontal ? matrix.getHeight() : matrix.getWidth();
        int innerLimit = horizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] bytes = matrix.getArray();
        int penalty = 0;
        for (int outer = 0; outer < outerLimit; outer++) {
            // -1 means no previous value, so each line starts a new run and runs never continue
            // from one line into the next.
            byte previous = -1;
            int runLength = 0;
            for (int inner = 0; inner < innerLimit; inner++) {
                byte current = horizontal ? bytes[outer][inner] : bytes[inner][outer];
                if (current == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        // A run of five adds 3, and each further equal module adds 1 more, so
                        // seven equal modules in a row add 5.
                        penalty += (runLength - 5) + 3;
                    }
                    previous = current;
                    runLength = 1;
                }
            }
            // The run still open at the end of a line is scored here, since no differing value
            // follows it to close it inside the loop.
            if (runLength >= 5) {
                penalty += (runLength - 5) + 3;
            }
        }
        return penalty;
    }

    /**
     * t is not clamped: 0 yields startValue, 1 yields endValue, and values outside 0..1
     * extrapolate. lerp(10, 20, 0.25) = 5 + 7.5 = 12.5.
     */
    public static float lerp(float startValue, float endValue, float t) {
        return t * endValue + (1.0f - t) * startValue;
    }

    /**
     * Blends each ARGB channel linearly and truncates toward zero. Halfway from 0xFF000000 to
     * 0xFFFFFFFF gives 0 + (int) 127.5 = 127 in each colour channel, so the result is 0xFF7F7F7F.
     * Channels are neither clamped nor masked when they are combined again, so t should stay
     * within 0..1.
     */
    public static int interpolateColor(float t, int startColor, int endColor) {
        int aStart = (startColor >> 24) & 0xff;
        int rStart = (startColor >> 16) & 0xff;
        int gStart = (startColor >> 8) & 0xff;
        int bStart = (startColor >> 0) & 0xff;

        int aEnd = (endColor >> 24) & 0xff;
        int rEnd = (endColor >> 16) & 0xff;
        int gEnd = (endColor >> 8) & 0xff;
        int bEnd = (endColor >> 0) & 0xff;

        int a = aStart + (int) ((aEnd - aStart) * t);
        int r = rStart + (int) ((rEnd - rStart) * t);
        int g = gStart + (int) ((gEnd - gStart) * t);
        int b = bStart + (int) (t * (bEnd - bStart));

        a = a << 24;
        r = r << 16;
        g = g << 8;

        // Blue needs no shift because it already occupies the lowest byte.
        return a | r | g | b;
    }

    /**
     * Math.hypot avoids overflow in the squared terms; (0,0) to (3,4) gives 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        float a = x2 - x1;
        float b = y2 - y1;
        return (float) Math.hypot(a, b);
    }

    /**
     * Computes a weighted root-mean-square of the RGB channels; the weights 0.241, 0.691 and 0.068
     * sum to 1, so white scores 255. A score below 130 counts as dark. Pure red scores about 125
     * and is dark, while pure green scores about 212 and is not. Alpha is ignored.
     */
    public static boolean isDarkColor(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Math.sqrt((((double) (blue * blue)) * 0.068d) + ((((double) (green * green)) * 0.691d) + (((double) (red * red)) * 0.241d))) < 130.0d;
    }

    /**
     * Gives the transformed bitmap the same hasAlpha value as the source; a null target is
     * skipped. setHasAlpha needs API level 12, hence the annotation.
     */
    @TargetApi(12)
    public static void copyHasAlpha(Bitmap result, Bitmap transformed) {
        if (transformed != null) {
            transformed.setHasAlpha(result.hasAlpha());
        }
    }

    /**
     * Any exception, such as a null EditText, yields an empty string.
     */
    public static String getTrimmedText(EditText editText) {
        try {
            return editText.getText().toString().trim();
        } catch (Exception e2) {
            return "";
        }
    }

    /**
     * month is zero-based as in Calendar, so 0 is January. The pattern prints a two-digit day, the
     * full month name in the default locale, and a four-digit year, joined by dashes.
     */
    public static String formatDate(int year, int month, int day) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault());
        GregorianCalendar gregorianCalendar = new GregorianCalendar(year, month, day);
        return dateFormat.format(gregorianCalendar.getTime());
    }

    /**
     * Returns local midnight at the start of today, because toMillis builds the calendar from
     * year, month and day only, with the time fields at zero.
     */
    public static long getTodayMillis() {
        Calendar instance = new GregorianCalendar();
        return toMillis(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Uses the default time zone; month is zero-based.
     */
    public static Long toMillis(int year, int month, int day) {
        return new GregorianCalendar(year, month, day).getTimeInMillis();
    }

    /**
     * A null timestamp throws on unboxing; the text uses the same pattern as formatDate.
     */
    public static String formatTimestamp(Long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault());
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timestamp.longValue());
        return dateFormat.format(calendar.getTime());
    }

    public static Long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * An empty array sums to 0; the total is kept as a float, so many small values added to a
     * large one can lose precision.
     */
    public static float sumFloats(float[] values) {
        float totalSum = 0.0f;
        for (int i = 0; i < values.length; i++) {
            totalSum += values[i];
        }
        return totalSum;
    }

    // Copies the content behind the uri into a temporary file named after the source
    public static File fileFromUri(Context context, Uri uri) throws IOException {
        // openInputStream can return null; the copy loop then writes nothing, and an empty file is
        // returned.
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        FileOutputStream outputStream = null;
        try {
            String fileName = null;
            // Only content URIs are queried for a display name; a URI without a scheme makes
            // equals throw here.
            if (uri.getScheme().equals("content")) {
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            // getColumnIndex returns -1 when the column is missing; the resulting
                            // error is caught and printed, which leaves fileName null for the path
                            // fallback.
                            fileName = cursor.getString(cursor.getColumnIndex("_display_name"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        cursor.close();
                    }
                }
            }
            // The fallback name is the last segment of the URI path, so a path ending in
            // /docs/a.jpg gives a.jpg.
            if (fileName == null) {
                fileName = uri.getPath();
                int separatorIndex = fileName.lastIndexOf(File.separator);
                if (separatorIndex != -1) {
                    fileName = fileName.substring(separatorIndex + 1);
                }
            }
            // getName keeps only the last path element, so a display name containing separators
            // still resolves to a file directly inside the temp directory.
            fileName = new File(fileName).getName();
            // The last dot splits the base name from the extension: a.tar.gz gives prefix a.tar
            // and extension .gz. A name without a dot becomes the whole prefix with no extension.
            int dotIndex = fileName.lastIndexOf(".");
            String prefix;
            String extension;
            if (dotIndex != -1) {
                prefix = fileName.substring(0, dotIndex);
                extension = fileName.substring(dotIndex);
            } else {
                extension = "";
                prefix = fileName;
            }
            // File.createTempFile rejects prefixes shorter than three characters, so short ones
            // are padded with "___". For a.jpg the temp file name starts with a___ and ends with
            // .jpg.
            File tempFile = File.createTempFile(prefix.length() < 3 ? prefix + "___" : prefix, extension);
            // The copy is meant to carry the original name in the temp directory, so an older file
            // of that name is deleted and the temp file is renamed. If the rename fails, the temp
            // file stays, and the stream below creates targetFile anew.
            File targetFile = new File(tempFile.getParent(), fileName);
            if (!targetFile.equals(tempFile)) {
                if (targetFile.exists() && targetFile.delete()) {
                    Log.d("CompressorFileUtil", "Delete old " + fileName + " file");
                }
                if (tempFile.renameTo(targetFile)) {
                    Log.d("CompressorFileUtil", "Rename file to " + fileName);
                }
            }
            // The copy is removed only when the JVM exits normally, not when this method returns.
            targetFile.deleteOnExit();
            try {
                outputStream = new FileOutputStream(targetFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw e;
            }
            if (inputStream != null) {
                // Copies in 4 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[4096];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
            }
            return targetFile;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    /**
     * Animates the widget's reveal state toward a circle at the given centre with endRadius. On
     * API 21 and later it also runs the platform clip reveal from the widget's current radius to
     * endRadius and plays both together, so the widget must already hold a RevealInfo. On older
     * levels only the property animator is returned.
     */
    public static Animator createCircularReveal(CircularRevealWidget view, float centerX, float centerY, float endRadius) {
        ObjectAnimator revealAnimator = ObjectAnimator.ofObject(view, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
                new CircularRevealWidget.RevealInfo[]{new CircularRevealWidget.RevealInfo(centerX, centerY, endRadius)});
        if (Build.VERSION.SDK_INT >= 21) {
            CircularRevealWidget.RevealInfo revealInfo = view.getRevealInfo();
            if (revealInfo == null) {
                throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
            }
            float startRadius = revealInfo.radius;
            // The platform call takes integer centre coordinates, so fractional centres are
            // truncated.
            Animator circularReveal = ViewAnimationUtils.createCircularReveal((View) view, (int) centerX, (int) centerY,
                    startRadius, endRadius);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(revealAnimator, circularReveal);
            return animatorSet;
        }
        return revealAnimator;
    }

    /**
     * Recursively inflates animator XML from the parser's current position. It reads events until
     * the end tag that closes the starting depth, or the end of the document. Each start tag
     * becomes an ObjectAnimator, a ValueAnimator, a nested AnimatorSet or a list of property
     * holders, and an unknown tag throws. With a parent set given, the animators built at this
     * level are added to it, together for ordering 0 and in sequence otherwise. Returns the last
     * animator built at this level.
     */
    public static Animator parseAnimatorXml(Context context, Resources resources, Resources.Theme theme, XmlPullParser xmlPullParser, AttributeSet attributeSet, AnimatorSet parent, int ordering, float pixelSize) throws IOException, XmlPullParserException {
        int currentDepth = xmlPullParser.getDepth();
        Animator animator = null;
        ArrayList<Animator> childAnimators = null;
        while (true) {
            // Event codes follow XmlPullParser: 1 is end of document, 2 a start tag, 3 an end tag;
            // other events are skipped.
            int next = xmlPullParser.next();
            boolean skipChild = false;
            // Only an end tag at or above the starting depth ends this level; end tags of deeper
            // elements are passed over.
            if ((next == 3 && xmlPullParser.getDepth() <= currentDepth) || next == 1) {
                if (parent != null && childAnimators != null) {
                    Animator[] animators = new Animator[childAnimators.size()];
                    int index = 0;
                    Iterator<Animator> iterator = childAnimators.iterator();
                    while (iterator.hasNext()) {
                        animators[index] = iterator.next();
                        index++;
                    }
                    // Children are handed to the parent once, when this level ends, in document
                    // order.
                    if (ordering == 0) {
                        parent.playTogether(animators);
                    } else {
                        parent.playSequentially(animators);
                    }
                }
                // animator is null when no animator element appeared at this level.
                return animator;
            }
            if (next != 2) {
                continue;
            }
            String name = xmlPullParser.getName();
            if (name.equals("objectAnimator")) {
                animator = parseValueAnimatorXml(context, resources, theme, attributeSet, new ObjectAnimator(), pixelSize, xmlPullParser);
            } else if (name.equals("animator")) {
                // A plain animator element passes null, so parseValueAnimatorXml creates a
                // ValueAnimator.
                animator = parseValueAnimatorXml(context, resources, theme, attributeSet, null, pixelSize, xmlPullParser);
            } else if (name.equals("set")) {
                AnimatorSet animatorSet = new AnimatorSet();
                TypedArray setAttributes = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, AnimatorStyleables.ANIMATOR_SET);
                // The nested set parses its own children by recursion and adds them to itself,
                // using its ordering attribute, whose default 0 means together.
                parseAnimatorXml(context, resources, theme, xmlPullParser, attributeSet, animatorSet,
                        TypedArrayUtils.getNamedInt(setAttributes, xmlPullParser, "ordering", 0, 0), pixelSize);
                // recycle returns the TypedArray to the shared pool, so it must not be read after
                // this call.
                setAttributes.recycle();
                animator = animatorSet;
            } else if (name.equals("propertyValuesHolder")) {
                // Xml.asAttributeSet is bound to the parser, so the attributes it returns follow
                // whichever element the parser is currently on.
                AttributeSet holderAttributeSet = Xml.asAttributeSet(xmlPullParser);
                ArrayList<PropertyValuesHolder> holderList = null;
                // Walks the sibling propertyValuesHolder elements until an end tag or the end of
                // the document, turning each one into one holder.
                while (true) {
                    int eventType = xmlPullParser.getEventType();
                    if (eventType == 3 || eventType == 1) {
                        break;
                    }
                    if (eventType != 2) {
                        xmlPullParser.next();
                        continue;
                    }
                    if (xmlPullParser.getName().equals("propertyValuesHolder")) {
                        TypedArray holderAttributes = TypedArrayUtils.obtainAttributes(resources, theme, holderAttributeSet, AnimatorStyleables.PROPERTY_VALUES_HOLDER);
                        String propertyName = TypedArrayUtils.getNamedString(holderAttributes, xmlPullParser, "propertyName", 3);
                        // valueType defaults to 4, the undefined type, which is resolved later
                        // from the first keyframe's value or from the holder's own values.
                        int valueType = TypedArrayUtils.getNamedInt(holderAttributes, xmlPullParser, "valueType", 2, 4);
                        ArrayList<Keyframe> keyframeList = null;
                        int keyframeType = valueType;
                        while (true) {
                            int nextKeyframe = xmlPullParser.next();
                            if (nextKeyframe == 3 || nextKeyframe == 1) {
                                break;
                            }
                            if (xmlPullParser.getName().equals("keyframe")) {
                                // With an undefined type, the first keyframe decides for the whole
                                // holder: a colour value makes it colour (3), anything else float
                                // (0).
                                if (keyframeType == 4) {
                                    TypedArray typeAttributes = TypedArrayUtils.obtainAttributes(resources, theme, Xml.asAttributeSet(xmlPullParser), AnimatorStyleables.KEYFRAME);
                                    TypedValue typeValue = TypedArrayUtils.peekNamedValue(typeAttributes, xmlPullParser, "value", 0);
                                    if (typeValue != null && isColorType(typeValue.type)) {
                                        keyframeType = 3;
                                    } else {
                                        keyframeType = 0;
                                    }
                                    typeAttributes.recycle();
                                }
                                TypedArray keyframeAttributes = TypedArrayUtils.obtainAttributes(resources, theme, Xml.asAttributeSet(xmlPullParser), AnimatorStyleables.KEYFRAME);
                                // A missing fraction is read as -1, which marks the keyframe for
                                // the even spreading below.
                                float fraction = TypedArrayUtils.getNamedFloat(keyframeAttributes, xmlPullParser, "fraction", 3, -1.0f);
                                TypedValue keyValue = TypedArrayUtils.peekNamedValue(keyframeAttributes, xmlPullParser, "value", 0);
                                boolean hasValue = keyValue != null;
                                int frameType;
                                if (keyframeType == 4) {
                                    frameType = hasValue && isColorType(keyValue.type) ? 3 : 0;
                                } else {
                                    frameType = keyframeType;
                                }
                                Keyframe keyframe;
                                if (hasValue) {
                                    // Float holders get float keyframes, int and colour holders
                                    // get int keyframes, and other types get no keyframe here.
                                    if (frameType != 0) {
                                        if (frameType != 1 && frameType != 3) {
                                            keyframe = null;
                                        } else {
                                            keyframe = Keyframe.ofInt(fraction, TypedArrayUtils.getNamedInt(keyframeAttributes, xmlPullParser, "value", 0, 0));
                                        }
                                    } else {
                                        keyframe = Keyframe.ofFloat(fraction, TypedArrayUtils.getNamedFloat(keyframeAttributes, xmlPullParser, "value", 0, 0.0f));
                                    }
                                } else {
                                    // A keyframe without a value is created with its fraction
                                    // only.
                                    keyframe = frameType == 0 ? Keyframe.ofFloat(fraction) : Keyframe.ofInt(fraction);
                                }
                                int interpolatorId = TypedArrayUtils.getNamedResourceId(keyframeAttributes, xmlPullParser, "interpolator", 1, 0);
                                if (interpolatorId > 0) {
                                    keyframe.setInterpolator(loadInterpolator(context, interpolatorId));
                                }
                                keyframeAttributes.recycle();
                                if (keyframe != null) {
                                    if (keyframeList == null) {
                                        keyframeList = new ArrayList<>();
                                    }
                                    keyframeList.add(keyframe);
                                }
                                // Moves past the current keyframe element before the loop reads
                                // the next event.
                                xmlPullParser.next();
                            }
                        }
                        int size;
                        PropertyValuesHolder holder;
                        // Fractions are normalised to start at 0 and end at 1. A missing end or
                        // start fraction is set directly, while a real one short of the end gets a
                        // value-less copy added. Example: a single keyframe with no fraction first
                        // becomes 1.0, and a copy at 0.0 is then inserted before it.
                        if (keyframeList != null && (size = keyframeList.size()) > 0) {
                            Keyframe firstKeyframe = keyframeList.get(0);
                            Keyframe lastKeyframe = keyframeList.get(size - 1);
                            float lastFraction = lastKeyframe.getFraction();
                            if (lastFraction < 1.0f) {
                                if (lastFraction < 0.0f) {
                                    lastKeyframe.setFraction(1.0f);
                                } else {
                                    keyframeList.add(keyframeList.size(), createKeyframeLike(lastKeyframe, 1.0f));
                                    size++;
                                }
                            }
                            float firstFraction = firstKeyframe.getFraction();
                            if (firstFraction != 0.0f) {
                                if (firstFraction < 0.0f) {
                                    firstKeyframe.setFraction(0.0f);
                                } else {
                                    keyframeList.add(0, createKeyframeLike(firstKeyframe, 0.0f));
                                    size++;
                                }
                            }
                            Keyframe[] keyframes = new Keyframe[size];
                            keyframeList.toArray(keyframes);
                            // Spread keyframes without a fraction evenly between their neighbours
                            for (int index = 0; index < size; index++) {
                                Keyframe current = keyframes[index];
                                if (current.getFraction() < 0.0f) {
                                    if (index == 0) {
                                        current.setFraction(0.0f);
                                    } else {
                                        int lastIndex = size - 1;
                                        if (index == lastIndex) {
                                            current.setFraction(1.0f);
                                        } else {
                                            int endIndex = index;
                                            // endIndex marks the last keyframe in a run that lacks
                                            // fractions. The scan stops before the final slot,
                                            // which already holds a fraction from the step above,
                                            // so endIndex + 1 is always valid.
                                            for (int scan = index + 1; scan < lastIndex && !(keyframes[scan].getFraction() >= 0.0f); scan++) {
                                                endIndex = scan;
                                            }
                                            // The run is spaced evenly between its known
                                            // neighbours: fractions 0, -1, -1, 1 give a gap of (1
                                            // - 0) / 3 and become 0, 1/3, 2/3, 1.
                                            float gap = (keyframes[endIndex + 1].getFraction()
                                                    - keyframes[index - 1].getFraction()) / (endIndex - index + 2);
                                            for (int fill = index; fill <= endIndex; fill++) {
                                                keyframes[fill].setFraction(keyframes[fill - 1].getFraction() + gap);
                                            }
                                        }
                                    }
                                }
                            }
                            holder = PropertyValuesHolder.ofKeyframe(propertyName, keyframes);
                            // Colour holders need ArgbEvaluator so each channel is blended, rather
                            // than the packed int being interpolated as one number.
                            if (keyframeType == 3) {
                                holder.setEvaluator(ArgbEvaluator.getInstance());
                            }
                        } else {
                            holder = null;
                        }
                        // Without usable keyframes, the holder is built from the element's own
                        // start and end values at attribute indices 0 and 1.
                        if (holder == null) {
                            holder = createPropertyValuesHolder(holderAttributes, valueType, 0, 1, propertyName);
                        }
                        if (holder != null) {
                            if (holderList == null) {
                                holderList = new ArrayList<>();
                            }
                            holderList.add(holder);
                        }
                        holderAttributes.recycle();
                    }
                    xmlPullParser.next();
                }
                PropertyValuesHolder[] holders;
                if (holderList != null) {
                    int holderCount = holderList.size();
                    holders = new PropertyValuesHolder[holderCount];
                    for (int index = 0; index < holderCount; index++) {
                        holders[index] = holderList.get(index);
                    }
                } else {
                    holders = null;
                }
                // The holders replace the values of the animator parsed just before this element
                // at the same level; without such a ValueAnimator they are discarded.
                if (holders != null && animator != null && animator instanceof ValueAnimator) {
                    ((ValueAnimator) animator).setValues(holders);
                }
                // A holder list is not an animator in its own right, so it is not added to the
                // parent's children.
                skipChild = true;
            } else {
                throw new RuntimeException(new StringBuilder("Unknown animator name: ").append(xmlPullParser.getName()).toString());
            }
            // Every animator element at this level, including nested sets, becomes a child of the
            // parent.
            if (parent != null && !skipChild) {
                if (childAnimators == null) {
                    childAnimators = new ArrayList<>();
                }
                childAnimators.add(animator);
            }
        }
    }

    /**
     * Makes a value-less keyframe of the same kind, float, int or object, at the given fraction;
     * used to pad keyframe lists out to 0 and 1.
     */
    public static Keyframe createKeyframeLike(Keyframe keyframe, float fraction) {
        if (keyframe.getType() == Float.TYPE) {
            return Keyframe.ofFloat(fraction);
        }
        if (keyframe.getType() == Integer.TYPE) {
            return Keyframe.ofInt(fraction);
        }
        return Keyframe.ofObject(fraction);
    }

    /**
     * Applies one animator element's timing, values, path and interpolator attributes to the given
     * animator, or to a new ValueAnimator when none is passed. Defaults are duration 300, start
     * offset 0, repeat count 0 and repeat mode 1. Both TypedArrays are recycled before returning.
     */
    public static ValueAnimator parseValueAnimatorXml(Context context, Resources resources, Resources.Theme theme, AttributeSet attributeSet, ValueAnimator valueAnimator, float pixelSize, XmlPullParser xmlPullParser) {
        TypedArray animatorAttributes = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, AnimatorStyleables.ANIMATOR);
        TypedArray propertyAttributes = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, AnimatorStyleables.PROPERTY_ANIMATOR);
        ValueAnimator valueAnimator2 = valueAnimator == null ? new ValueAnimator() : valueAnimator;
        long duration = TypedArrayUtils.getNamedInt(animatorAttributes, xmlPullParser, "duration", 1, 300);
        int contourIndex = 0;
        long startDelay = TypedArrayUtils.getNamedInt(animatorAttributes, xmlPullParser, "startOffset", 2, 0);
        int valueType = TypedArrayUtils.getNamedInt(animatorAttributes, xmlPullParser, "valueType", 7, 4);
        // valueFrom and valueTo are used here only when both are present. An undefined type
        // becomes colour when either end is a colour, and float otherwise.
        if (TypedArrayUtils.hasAttribute(xmlPullParser, "valueFrom") && TypedArrayUtils.hasAttribute(xmlPullParser, "valueTo")) {
            if (valueType == 4) {
                TypedValue fromValue = animatorAttributes.peekValue(5);
                boolean hasFrom = fromValue != null;
                int fromType = hasFrom ? fromValue.type : 0;
                TypedValue toValue = animatorAttributes.peekValue(6);
                boolean hasTo = toValue != null;
                int toType = hasTo ? toValue.type : 0;
                if ((hasFrom && isColorType(fromType)) || (hasTo && isColorType(toType))) {
                    valueType = 3;
                } else {
                    valueType = 0;
                }
            }
            PropertyValuesHolder holder = createPropertyValuesHolder(animatorAttributes, valueType, 5, 6, "");
            if (holder != null) {
                valueAnimator2.setValues(holder);
            }
        }
        valueAnimator2.setDuration(duration);
        valueAnimator2.setStartDelay(startDelay);
        valueAnimator2.setRepeatCount(TypedArrayUtils.getNamedInt(animatorAttributes, xmlPullParser, "repeatCount", 3, 0));
        valueAnimator2.setRepeatMode(TypedArrayUtils.getNamedInt(animatorAttributes, xmlPullParser, "repeatMode", 4, 1));
        // Property attributes make the animator an ObjectAnimator target: either a path feeds
        // sampled x and y values to up to two properties, or a single property name is set.
        if (propertyAttributes != null) {
            ObjectAnimator objectAnimator = (ObjectAnimator) valueAnimator2;
            String pathData = TypedArrayUtils.getNamedString(propertyAttributes, xmlPullParser, "pathData", 1);
            if (pathData != null) {
                String propertyXName = TypedArrayUtils.getNamedString(propertyAttributes, xmlPullParser, "propertyXName", 2);
                String propertyYName = TypedArrayUtils.getNamedString(propertyAttributes, xmlPullParser, "propertyYName", 3);
                if (propertyXName == null && propertyYName == null) {
                    // Path animation needs at least one property name to receive the sampled
                    // coordinates.
                    throw new InflateException(propertyAttributes.getPositionDescription() + " propertyXName or propertyYName is needed for PathData");
                }
                Path path = PathParser.createPathFromPathData(pathData);
                // The sampling step aims for half a unit of pixelSize between points.
                float error = 0.5f * pixelSize;
                PathMeasure measure = new PathMeasure(path, false);
                ArrayList<Float> contourLengths = new ArrayList<>();
                contourLengths.add(Float.valueOf(0.0f));
                float totalLength = 0.0f;
                // contourLengths holds cumulative lengths: contours of 30 and 10 units give 0, 30,
                // 40, so each contour's start offset can be subtracted from the running distance.
                do {
                    totalLength += measure.getLength();
                    contourLengths.add(Float.valueOf(totalLength));
                } while (measure.nextContour());
                PathMeasure pathMeasure = new PathMeasure(path, false);
                // The point count is length divided by the step, plus one, capped at 100. A length
                // of 20 with pixelSize 1 gives 41 points 0.5 apart; a length of 1000 gives 100
                // points about 10.1 apart.
                int numPoints = Math.min(100, ((int) (totalLength / error)) + 1);
                float[] xValues = new float[numPoints];
                float[] yValues = new float[numPoints];
                float[] position = new float[2];
                float step = totalLength / (numPoints - 1);
                float currentDistance = 0.0f;
                // Sample the path at evenly spaced points across all contours
                for (int index = 0; index < numPoints; index++) {
                    // getPosTan takes a distance within the current contour, so that contour's
                    // start offset is subtracted.
                    pathMeasure.getPosTan(currentDistance - contourLengths.get(contourIndex).floatValue(), position, null);
                    xValues[index] = position[0];
                    yValues[index] = position[1];
                    currentDistance += step;
                    int nextContour = contourIndex + 1;
                    // When the next sample lies beyond the current contour's end, the measure
                    // moves on to the following contour.
                    if (nextContour < contourLengths.size() && currentDistance > contourLengths.get(nextContour).floatValue()) {
                        pathMeasure.nextContour();
                        contourIndex = nextContour;
                    }
                }
                PropertyValuesHolder xHolder = propertyXName != null ? PropertyValuesHolder.ofFloat(propertyXName, xValues) : null;
                PropertyValuesHolder yHolder = null;
                if (propertyYName != null) {
                    yHolder = PropertyValuesHolder.ofFloat(propertyYName, yValues);
                }
                // At least one holder exists because of the check above; a lone y holder is passed
                // as a one-element array.
                if (xHolder == null) {
                    objectAnimator.setValues(new PropertyValuesHolder[]{yHolder});
                } else if (yHolder == null) {
                    objectAnimator.setValues(xHolder);
                } else {
                    objectAnimator.setValues(xHolder, yHolder);
                }
            } else {
                objectAnimator.setPropertyName(TypedArrayUtils.getNamedString(propertyAttributes, xmlPullParser, "propertyName", 0));
            }
        }
        int interpolatorId = 0;
        // The interpolator id is read only when the attribute is present; otherwise the animator
        // keeps its default interpolator.
        if (TypedArrayUtils.hasAttribute(xmlPullParser, "interpolator")) {
            interpolatorId = animatorAttributes.getResourceId(0, 0);
        }
        if (interpolatorId > 0) {
            valueAnimator2.setInterpolator(loadInterpolator(context, interpolatorId));
        }
        animatorAttributes.recycle();
        if (propertyAttributes != null) {
            propertyAttributes.recycle();
        }
        return valueAnimator2;
    }

    // Value types: 0 float, 1 int, 2 path, 3 color, 4 undefined
    public static PropertyValuesHolder createPropertyValuesHolder(TypedArray typedArray, int valueType, int fromId, int toId, String propertyName) {
        // peekValue returns null for an absent attribute, which decides hasFrom and hasTo.
        TypedValue fromValue = typedArray.peekValue(fromId);
        boolean hasFrom = fromValue != null;
        int fromType = hasFrom ? fromValue.type : 0;
        TypedValue toValue = typedArray.peekValue(toId);
        boolean hasTo = toValue != null;
        int toType = hasTo ? toValue.type : 0;
        // An undefined type resolves as in the callers: colour when either end is a colour, float
        // otherwise.
        if (valueType == 4) {
            if ((hasFrom && isColorType(fromType)) || (hasTo && isColorType(toType))) {
                valueType = 3;
            } else {
                valueType = 0;
            }
        }
        boolean isFloat = valueType == 0;
        PropertyValuesHolder holder = null;
        // Path data is parsed into nodes for morphing. Two ends must have node lists that can
        // morph into each other, or inflation fails. One end yields a single-value holder, and no
        // ends leave the holder null.
        if (valueType == 2) {
            String fromString = typedArray.getString(fromId);
            String toString = typedArray.getString(toId);
            PathParser.PathDataNode[] fromNodes = PathParser.createNodesFromPathData(fromString);
            PathParser.PathDataNode[] toNodes = PathParser.createNodesFromPathData(toString);
            if (fromNodes != null || toNodes != null) {
                if (fromNodes != null) {
                    PathNodeEvaluator evaluator = new PathNodeEvaluator();
                    if (toNodes != null) {
                        if (!PathParser.canMorph(fromNodes, toNodes)) {
                            throw new InflateException(" Can't morph from " + fromString + " to " + toString);
                        }
                        holder = PropertyValuesHolder.ofObject(propertyName, evaluator, fromNodes, toNodes);
                    } else {
                        holder = PropertyValuesHolder.ofObject(propertyName, evaluator, new Object[]{fromNodes});
                    }
                } else if (toNodes != null) {
                    holder = PropertyValuesHolder.ofObject(propertyName, new PathNodeEvaluator(), new Object[]{toNodes});
                }
            }
        } else {
            ArgbEvaluator evaluator;
            if (valueType == 3) {
                evaluator = ArgbEvaluator.getInstance();
            } else {
                evaluator = null;
            }
            // Type 5 is read through getDimension, which yields pixels, and anything else as a
            // plain float. With only one end present, the holder gets one value.
            if (isFloat) {
                if (hasFrom) {
                    float fromFloat;
                    if (fromType == 5) {
                        fromFloat = typedArray.getDimension(fromId, 0.0f);
                    } else {
                        fromFloat = typedArray.getFloat(fromId, 0.0f);
                    }
                    if (hasTo) {
                        holder = PropertyValuesHolder.ofFloat(propertyName, fromFloat,
                                toType == 5 ? typedArray.getDimension(toId, 0.0f) : typedArray.getFloat(toId, 0.0f));
                    } else {
                        holder = PropertyValuesHolder.ofFloat(propertyName, fromFloat);
                    }
                } else {
                    holder = PropertyValuesHolder.ofFloat(propertyName,
                            toType == 5 ? typedArray.getDimension(toId, 0.0f) : typedArray.getFloat(toId, 0.0f));
                }
            } else if (hasFrom) {
                // Int and colour values read type 5 through getDimension truncated to int, colour
                // types through getColor, and anything else through getInt. With neither end
                // present, the holder stays null.
                int fromInt;
                if (fromType == 5) {
                    fromInt = (int) typedArray.getDimension(fromId, 0.0f);
                } else if (isColorType(fromType)) {
                    fromInt = typedArray.getColor(fromId, 0);
                } else {
                    fromInt = typedArray.getInt(fromId, 0);
                }
                if (hasTo) {
                    holder = PropertyValuesHolder.ofInt(propertyName, fromInt,
                            toType == 5 ? (int) typedArray.getDimension(toId, 0.0f)
                                    : isColorType(toType) ? typedArray.getColor(toId, 0) : typedArray.getInt(toId, 0));
                } else {
                    holder = PropertyValuesHolder.ofInt(propertyName, fromInt);
                }
            } else if (hasTo) {
                holder = PropertyValuesHolder.ofInt(propertyName,
                        toType == 5 ? (int) typedArray.getDimension(toId, 0.0f)
                                : isColorType(toType) ? typedArray.getColor(toId, 0) : typedArray.getInt(toId, 0));
            }
            // Only colour holders get an evaluator; int holders keep plain integer interpolation.
            if (holder != null && evaluator != null) {
                holder.setEvaluator(evaluator);
            }
        }
        return holder;
    }

    /**
     * On API 21 and later the platform loader handles every id. Older levels map three platform
     * interpolator ids to their compat classes and parse any other resource with
     * parseInterpolatorXml. XML or IO errors become Resources.NotFoundException naming the id in
     * hex, and the parser is closed on every path.
     */
    public static Interpolator loadInterpolator(Context context, int id) {
        if (Build.VERSION.SDK_INT >= 21) {
            return AnimationUtils.loadInterpolator(context, id);
        }
        XmlResourceParser xmlResourceParser = null;
        try {
            if (id == android.R.interpolator.fast_out_linear_in) {
                return new FastOutLinearInInterpolator();
            }
            if (id == android.R.interpolator.fast_out_slow_in) {
                return new FastOutSlowInInterpolator();
            }
            if (id == android.R.interpolator.linear_out_slow_in) {
                return new LinearOutSlowInInterpolator();
            }
            xmlResourceParser = context.getResources().getAnimation(id);
            return parseInterpolatorXml(context, xmlResourceParser);
        } catch (XmlPullParserException e) {
            Resources.NotFoundException notFoundException = new Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(id));
            notFoundException.initCause(e);
            throw notFoundException;
        } catch (IOException e2) {
            Resources.NotFoundException notFoundException2 = new Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(id));
            notFoundException2.initCause(e2);
            throw notFoundException2;
        } finally {
            if (xmlResourceParser != null) {
                xmlResourceParser.close();
            }
        }
    }

    /**
     * Creates an interpolator for each start tag until the end tag of the starting depth or the
     * end of the document, so the last recognised tag wins; an unknown tag throws. Returns null
     * when no start tag appears at this level.
     */
    public static Interpolator parseInterpolatorXml(Context context, XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        int depth = xmlPullParser.getDepth();
        Interpolator interpolator = null;
        while (true) {
            int next = xmlPullParser.next();
            if ((next == 3 && xmlPullParser.getDepth() <= depth) || next == 1) {
                return interpolator;
            }
            if (next != 2) {
                continue;
            }
            AttributeSet attributeSet = Xml.asAttributeSet(xmlPullParser);
            String name = xmlPullParser.getName();
            if (name.equals("linearInterpolator")) {
                interpolator = new LinearInterpolator();
            } else if (name.equals("accelerateInterpolator")) {
                interpolator = new AccelerateInterpolator(context, attributeSet);
            } else if (name.equals("decelerateInterpolator")) {
                interpolator = new DecelerateInterpolator(context, attributeSet);
            } else if (name.equals("accelerateDecelerateInterpolator")) {
                interpolator = new AccelerateDecelerateInterpolator();
            } else if (name.equals("cycleInterpolator")) {
                interpolator = new CycleInterpolator(context, attributeSet);
            } else if (name.equals("anticipateInterpolator")) {
                interpolator = new AnticipateInterpolator(context, attributeSet);
            } else if (name.equals("overshootInterpolator")) {
                interpolator = new OvershootInterpolator(context, attributeSet);
            } else if (name.equals("anticipateOvershootInterpolator")) {
                interpolator = new AnticipateOvershootInterpolator(context, attributeSet);
            } else if (name.equals("bounceInterpolator")) {
                interpolator = new BounceInterpolator();
            } else if (name.equals("pathInterpolator")) {
                interpolator = new PathInterpolatorCompat(context, attributeSet, xmlPullParser);
            } else {
                throw new RuntimeException(new StringBuilder("Unknown interpolator name: ").append(xmlPullParser.getName()).toString());
            }
        }
    }

    /**
     * Adds a 0-to-0 spacer animator that lasts as long as the latest child end, start delay plus
     * duration, then plays everything together. Children with delay 100 and duration 200, and with
     * delay 0 and duration 250, give a 300 spacer. The list is modified in place, so it must
     * accept add.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet, List<Animator> list) {
        int size = list.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = list.get(i);
            j = Math.max(j, animator.getStartDelay() + animator.getDuration());
        }
        Animator ofInt = ValueAnimator.ofInt(new int[]{0, 0});
        ofInt.setDuration(j);
        list.add(0, ofInt);
        animatorSet.playTogether(list);
    }

    /**
     * getConfig can return null; ARGB_8888 is then used for the new bitmap.
     */
    public static Bitmap.Config getSafeBitmapConfig(Bitmap bitmap) {
        if (bitmap.getConfig() != null) {
            return bitmap.getConfig();
        }
        return Bitmap.Config.ARGB_8888;
    }

    // Orientation values follow the EXIF orientation tag
    public static Bitmap applyOrientation(Bitmap bitmap, BitmapPool pool, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 2:
                matrix.setScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.setRotate(180.0f);
                break;
            case 4:
                matrix.setRotate(180.0f);
                // setRotate followed by postScale applies the mirror after the rotation.
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 5:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.setRotate(90.0f);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                break;
            default:
                break;
        }
        // With no transform, the input bitmap itself is returned rather than a copy.
        if (matrix.isIdentity()) {
            return bitmap;
        }
        RectF rectF = new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
        // Mapping the source bounds gives the output size and offset: a 400x300 bitmap rotated 90
        // degrees maps to left -300, top 0, right 0, bottom 400, so the result is 300x400.
        matrix.mapRect(rectF);
        int round = Math.round(rectF.width());
        int round2 = Math.round(rectF.height());
        Bitmap.Config safeBitmapConfig = getSafeBitmapConfig(bitmap);
        // A pooled bitmap of matching size and config is reused when one is returned; otherwise a
        // new one is allocated.
        Bitmap result = pool.get(round, round2, safeBitmapConfig);
        if (result == null) {
            result = Bitmap.createBitmap(round, round2, safeBitmapConfig);
        }
        // Translating by the negated mapped origin moves the rotated image back to start at 0,0;
        // in the example it shifts right by 300.
        matrix.postTranslate(-rectF.left, -rectF.top);
        new Canvas(result).drawBitmap(bitmap, matrix, new Paint(6));
        return result;
    }

    /**
     * Maps 3, 5, 9, 14, 15 and 16 to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and ADD; any
     * other value returns defaultMode as given.
     */
    public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode defaultMode) {
        if (value == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (value == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (value == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        switch (value) {
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /**
     * Checks the half-open range [from, to) after clamping it to the row. Returns true when no
     * cell equals 1, including for an empty range. from -2 and to 3 on a 10-cell row checks cells
     * 0 to 2.
     */
    public static boolean isRowRangeClear(byte[] row, int from, int to) {
        int start = Math.max(from, 0);
        int end = Math.min(to, row.length);
        for (; start < end; start++) {
            if (row[start] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same half-open test down one column, clamped to the number of rows; column is not
     * bounds-checked and must be valid in every row checked.
     */
    public static boolean isColumnRangeClear(byte[][] grid, int column, int from, int to) {
        int start = Math.max(from, 0);
        int end = Math.min(to, grid.length);
        for (; start < end; start++) {
            if (grid[start][column] == 1) {
                return false;
            }
        }
        return true;
    }

    // TypedValue color types (TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT)
    public static boolean isColorType(int type) {
        return type >= 28 && type <= 31;
    }

    /**
     * Decodes a file at a power-of-two reduction that keeps both sides at or above the request,
     * then rotates it by the EXIF orientation. Only the 90, 180 and 270 degree values rotate;
     * every other orientation value, including mirrored ones, leaves the image as decoded.
     */
    public static Bitmap decodeScaledBitmap(File file, int reqWidth, int reqHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int inSampleSize = 1;
        // The first pass reads only the dimensions and decodes no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int height = options.outHeight;
        int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Doubles the sample size while halving still keeps both sides at or above the
            // request. 4000x3000 asked for 1000x750 gives sample size 4 and decodes at 1000x750.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // A missing tag reads as 0 and applies no rotation.
        int orientation = new ExifInterface(file.getAbsolutePath()).getAttributeInt("Orientation", 0);
        Matrix matrix = new Matrix();
        if (orientation == 6) {
            matrix.postRotate(90.0f);
        } else if (orientation == 3) {
            matrix.postRotate(180.0f);
        } else if (orientation == 8) {
            matrix.postRotate(270.0f);
        }
        // Filtering smooths the rotated copy; if decoding failed, decodeFile is null and this line
        // throws.
        return Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true);
    }
}
