/*
 * Builds one object per call, picked by the kind given at construction. A switch maps kinds 0 to
 * 20 to specific objects and sends any other kind to a URL matcher. Kinds 0, 6 and 10 to 14 hand
 * back shared instances, and the others build a new object on each invoke.
 */
package app.launcher;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.LruCache;
import android.util.Patterns;
import android.view.Choreographer;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public final class ServiceFactory2 implements Invokable {
    public final int kind;

    public ServiceFactory2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Choreographer.getInstance();
            case 1: {
                Calendar calendar = Calendar.getInstance();
                // The calendar starts from a fixed instant, then takes its hour from the schedule
                // default and has its minute zeroed; the date and seconds stay as that instant
                // gave them.
                calendar.setTimeInMillis(1535623200000L);
                // 11 = HOUR_OF_DAY, 12 = MINUTE
                calendar.set(11, ScheduleDefaults.startHour);
                calendar.set(12, 0);
                return calendar;
            }
            case 2:
                return LocaleFormats.forLocale(Locale.getDefault(), LocaleFormats.primaryPattern());
            case 3:
                return LocaleFormats.forLocale(Locale.getDefault(), LocaleFormats.secondaryPattern());
            case 4:
                return new AtomicBoolean();
            case 5: {
                IconResult.Companion.getClass();
                // Greyscale filter with contrast halved around mid-grey
                ColorMatrix colorMatrix = new ColorMatrix();
                ColorMatrix colorMatrix2 = new ColorMatrix();
                colorMatrix2.setSaturation(0.0f);
                float[] array = colorMatrix.getArray();
                // A diagonal of 0.5 halves each colour channel and an offset of 127.5 recentres
                // it, so 0 maps to 127.5 and 255 stays 255. preConcat applies this step before the
                // saturation step, and alpha is left unchanged.
                array[0] = 0.5f;
                array[6] = 0.5f;
                array[12] = 0.5f;
                array[4] = 127.5f;
                array[9] = 127.5f;
                array[14] = 127.5f;
                colorMatrix2.preConcat(colorMatrix);
                return new ColorMatrixColorFilter(colorMatrix2);
            }
            case 6:
                return DefaultValues.DEFAULT;
            case 7:
                return new ServiceProvider();
            case 8:
                // A set holding the launcher's own package name and two other package names.
                return CollectionUtils.setOf(new String[]{"dralalio.launcher",
                        "rk.android.app.shortcutmaker", "rk.android.app.themedicons"});
            case 9:
                return new RegistryHolder(new Registry());
            case 10:
                return DefaultListener.INSTANCE;
            case 11:
                return DefaultFormatter.INSTANCE;
            case 12:
                return DefaultComparator.INSTANCE;
            case 13:
                return DefaultFilter.INSTANCE;
            case 14:
                return DefaultMapper.INSTANCE;
            case 15: {
                SpringSpec spring = new SpringSpec(0.0f);
                spring.setDampingRatio(0.75f);
                spring.setStiffness(200.0f);
                return spring;
            }
            case 16:
                return EventChannels.create(Integer.MAX_VALUE, 0, 6);
            case 17:
                return new CommandSection(new CommandGroup(0, "Secret commands", 0L, 0, 29));
            case 18:
                return new CommandState();
            case 19:
                return new LruCache<>(64);
            case 20:
                // Matches one or more consecutive whitespace characters, so splitting on it gives
                // no empty pieces between adjacent spaces.
                return Pattern.compile("\\s+");
            default: {
                // Any kind outside 0 to 20, negatives included, lands here and gets a matcher
                // built on Android's web URL pattern.
                Pattern pattern = Patterns.WEB_URL;
                return new UrlMatcher(pattern);
            }
        }
    }
}
