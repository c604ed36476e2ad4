/*
 * Builds the tiles of a calendar dialog: a horizontal weather timeline made from minutely, hourly
 * and daily forecast data, followed by event-creation, slot, promotion and collapse tiles. The
 * constructor stores its collaborators, records the current time and creates the inner TileList,
 * then calls buildTiles. buildTiles reads state.weatherResult and state.promos, then fills two
 * lists: timeline entries go to tileList.itemDiffer, and the outer tiles go to this adapter's own
 * itemDiffer. createViewHolder turns a layout id into a holder, and the horizontal recycler layout
 * is attached to the same tileList. refresh launches a RefreshBlock in the adapter's scope.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.ui.RubberBandLayout;
import dralalio.launcher.util.SwitchCaseException;
import dralalio.launcher.weather.NoWeatherDataException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Random;

import np.NPFog;

public final class CalendarAdapter extends BaseTileAdapter {
    public static final CalendarCompanion Companion = new CalendarCompanion();
    public boolean expanded;
    public final CalendarState state;
    public final boolean isSimplified;
    public final ContextThemeWrapper context;
    public final CalendarDataSource dataSource;
    public final EventRepository eventSource;
    public final LaunchScope scope;
    public final DeviceInfoProvider purchaseState;
    public final ForecastCache forecastCache;
    public final ErrorSnackbar errorSnackbar;
    public final UserPreferences userPrefs;
    public final ClockProvider clock;
    public final PromoProvider promoProvider;
    public final TileClickHandler tileClickHandler;
    public final ContextThemeWrapper themedContext;
    public final ContextThemeWrapper stringContext;
    public final Locale locale;
    public final int accentColor;
    /**
     * Recorded again on every buildTiles call; the NowTile, the error tile, the current-time slot
     * and the create-event action all use this device time rather than the forecast timestamp.
     */
    public long currentTime;
    public TimeSlot currentTimeSlot;
    /**
     * Holds the horizontal weather timeline, separate from the outer tile list; every view holder
     * made from the horizontal recycler layout is attached to this one instance.
     */
    public final TileList tileList;

    public CalendarAdapter(CalendarState state, boolean isSimplified, ContextThemeWrapper context,
            CalendarDataSource dataSource, EventRepository eventSource, LaunchScope scope,
            DeviceInfoProvider purchaseState, ForecastCache forecastCache, ErrorSnackbar errorSnackbar,
            UserPreferences userPrefs, ClockProvider clock, TileListConfig tileListConfig,
            PromoProvider promoProvider, TileClickHandler tileClickHandler) {
        super(CalendarTile.class);
        this.state = state;
        this.isSimplified = isSimplified;
        this.context = context;
        this.dataSource = dataSource;
        this.eventSource = eventSource;
        this.scope = scope;
        this.purchaseState = purchaseState;
        this.forecastCache = forecastCache;
        this.errorSnackbar = errorSnackbar;
        this.userPrefs = userPrefs;
        this.clock = clock;
        this.promoProvider = promoProvider;
        this.tileClickHandler = tileClickHandler;
        // Both contexts are the constructor's context; getContext returns themedContext, and the
        // retry label is read from stringContext.
        this.themedContext = context;
        this.stringContext = context;
        this.locale = Locale.getDefault();
        this.accentColor = ColorResolver.getColor(context, R.color.niagara_river);
        long now = this.currentTime = System.currentTimeMillis();
        this.currentTimeSlot = new TimeSlot(now);
        // Must be created before buildTiles, which writes the timeline into tileList.itemDiffer.
        this.tileList = new TileList(context, tileListConfig);
        // Runs once here so both lists already hold items before the first bind.
        buildTiles();
    }

    @Override
    public final Context getContext() {
        return this.themedContext;
    }

    @Override
    public final TileViewHolder createViewHolder(View v, int viewType) {

        TileHolder holder;
        switch (viewType) {
            case R.layout.calendar_tile_button:
            case R.layout.calendar_tile_button_centered:
            // The plain button, centered button and promotion layouts all share ButtonTileHolder.
            case R.layout.calendar_tile_promotion: {
                holder = new ButtonTileHolder(this, v);
                break;
            }
            case R.layout.calendar_tile_event: {
                holder = new EventTileHolder(this, v, 0);
                break;
            }
            case R.layout.calendar_tile_header: {
                holder = new EventTileHolder(this, v, 1);
                break;
            }
            case R.layout.calendar_tile_weather_error: {
                // The weather-error holder gets ClickAction(5) as soon as it is created, not when
                // it is bound.
                holder = new ErrorTileHolder(v, 1);
                bindClick(holder, v, new ClickAction(5));
                break;
            }
            case R.layout.dialog_tile_recycler_view_horizontal: {
                holder = new ErrorTileHolder(v, 0);
                RubberBandLayout rubber = (RubberBandLayout) v.findViewById(NPFog.d(2144408630));
                RecyclerView recyclerView = (RecyclerView) rubber.findViewById(NPFog.d(2144408621));
                View edge = v.findViewById(NPFog.d(2144408664));
                // Attaches the inner RecyclerView to the shared tileList when the holder is
                // created, so timeline updates from buildTiles reach it without a rebind.
                new TileListBinder(recyclerView, this.tileList, this.scope, rubber, edge, this.tileClickHandler);
                break;
            }
            default: {
                throw new SwitchCaseException(viewType);
            }
        }

        return holder;
    }

    /**
     * Rebuilds both lists from the current state. If there is no weather data, itemList stays null
     * and the empty content is used instead. The timeline is built first because whether the
     * NowTile or the error tile appears depends on it being empty.
     */
    public final void buildTiles() {
        long nowMillis = this.currentTime = System.currentTimeMillis();
        this.currentTimeSlot = new TimeSlot(nowMillis);
        CalendarState calendarState = this.state;
        List itemList;
        Object weatherResult = calendarState.weatherResult;
        WeatherData data = (WeatherData) ResultBox.get(weatherResult);
        if (data != null) {
            List hourly = data.hourly;
            itemList = new ArrayList<>(hourly.size() + 4);
            long now = data.timestamp;
            // Thirty minutes after the forecast timestamp (1,800,000 ms), which is not the device
            // time.
            long halfHourLater = now + 1800000L;
            for (MinutelyWeatherDataPoint mp : (List<MinutelyWeatherDataPoint>) data.minutely) {
                long delta = mp.time - now;
                String title;
                // Points less than a minute after the forecast timestamp use a fixed title instead
                // of a minute count.
                if (delta < 60000L) {
                    title = this.context.getString(NPFog.d(2143884743));
                } else {
                    // Rounds to the nearest minute, then down to a multiple of five. For delta
                    // 437,000 ms: 467,000/60,000 = 7, and 7/5*5 = 5, so the prefix is "~5". For
                    // deltas under 300,000 ms the prefix is "<5", even when the rounded count is
                    // 0.
                    int minutes = (int) ((delta + 30000L) / 60000L) / 5 * 5;
                    String prefix = delta < 300000L ? "<5" : StringConcat.of("~", minutes);
                    // The rounded count chooses the plural form, then TextReplacer gets the
                    // count's digits and the prefix, so the title shows "<5" or "~N" in their
                    // place.
                    String res = this.context.getResources().getQuantityString(R.plurals.duration_minutes_shortest_future, minutes, Integer.valueOf(minutes));
                    title = TextReplacer.replace(res, String.valueOf(minutes), prefix);
                }
                StringBuilder subtitleS = new StringBuilder();
                WeatherFormatterCompanion formatterCompanion = WeatherFormatter.Companion;
                subtitleS.append(WeatherFormatter.formatTemperature(mp.temperature));
                boolean isMain = mp.isMain;
                String subtitle = WeatherFormatter.formatDetail(mp.precipitation, isMain);
                if (subtitle != null) {
                    subtitleS.append(' ');
                    subtitleS.append(subtitle);
                }
                itemList.add(new TimelineEntry(mp.time, this.context, mp.icon, title, subtitleS.toString()));
                // Adds a second entry at the half-hour mark when a main point starts more than 2.5
                // minutes before that mark and lasts at least until it.
                if (mp.end >= halfHourLater && isMain && (halfHourLater - mp.time) / 60000.0f > 2.5f) {
                    // Counted from the device time, not the forecast timestamp. When the two are
                    // equal, (1,800,000 + 30,000) / 60,000 = 30, which gives ">30".
                    int minutes = (int) ((halfHourLater - this.currentTime + 30000L) / 60000L);
                    String suffix = StringConcat.of(">", minutes);
                    String res = this.context.getResources().getQuantityString(R.plurals.duration_minutes_shortest_future, minutes, Integer.valueOf(minutes));
                    String title2 = TextReplacer.replace(res, String.valueOf(minutes), suffix);
                    String subtitle2 = subtitleS.toString();
                    itemList.add(new TimelineEntry(halfHourLater, this.context, mp.icon, title2, subtitle2));
                }
            }

            // The list is not sorted yet, so this is the first minutely entry added. If there were
            // no minutely points, the forecast timestamp is used.
            TimelineEntry firstForecast = (TimelineEntry) CollectionUtils.firstOrNull(itemList);
            long hourlyStart = firstForecast != null ? firstForecast.time : now;
            boolean actualTemperature = ((UserPreferencesImpl) this.userPrefs).useActualTemperature();
            String hourPattern = DateFormat.is24HourFormat(this.context) ? "H" : "hh";
            String hourPatt = DateFormat.getBestDateTimePattern(this.locale, hourPattern);
            // An hour is dropped if it falls at or before hourlyStart, or if it has no condition
            // or no icon for that condition.
            for (HourlyWeatherDataPoint hwd : (List<HourlyWeatherDataPoint>) hourly) {
                // Skip the hours up to the cutoff
                if (hwd.time <= hourlyStart) {
                    continue;
                }

                CharSequence hour = DateFormat.format(hourPatt, hwd.time);
                WeatherCondition condition = hwd.condition();
                Integer icon = condition != null ? WeatherFormatter.iconFor(condition) : null;
                if (icon == null) {
                    continue;
                }

                StringBuilder subtitleS = new StringBuilder();
                // Uses the raw temperature when the preference is set, and otherwise the lazily
                // computed apparent temperature.
                float temp = actualTemperature ? hwd.temperature
                        : ((Number) ((LazyValue) hwd.apparentTemperature).getValue()).floatValue();
                subtitleS.append(WeatherFormatter.formatTemperature(temp));

                WeatherCondition condition2 = hwd.condition();
                // The precipitation detail is formatted in its emphasized form only when the hour
                // has a condition whose category is not 1.
                boolean highProb = condition2 != null && WeatherFormatter.conditionCategory(condition2) != 1;
                String subtitle = WeatherFormatter.formatDetail(hwd.precipitation, highProb);
                if (subtitle != null) {
                    subtitleS.append(' ');
                    subtitleS.append(subtitle);
                }
                itemList.add(new TimelineEntry(hwd.time, this.context, (int) icon, hour, subtitleS.toString()));
            }

            List daily = data.daily;
            if (!daily.isEmpty()) {
                SpannableStringBuilder dot = createIconSpan(R.drawable.ic_ip_act_expand_less);
                SpannableStringBuilder half = createIconSpan(R.drawable.ic_ip_act_expand_more);
                String timePattern = DateFormat.is24HourFormat(this.context) ? "H:mm" : "hh:mm";
                String timePatt = DateFormat.getBestDateTimePattern(this.locale, timePattern);
                // Stops at the first day past data.cutoff, so any later day in the list is never
                // checked even if it would qualify.
                for (DailyWeatherDataPoint dwd : (List<DailyWeatherDataPoint>) daily) {
                    if (dwd.day <= data.cutoff) {
                        // Sunrise and sunset are stored in seconds and converted here to
                        // milliseconds. Only events after the forecast timestamp are added, with
                        // the expand-less span for sunrise and the expand-more span for sunset.
                        long sunrise = dwd.sunrise * 1000L;
                        if (sunrise > now) {
                            CharSequence title = DateFormat.format(timePatt, sunrise);
                            itemList.add(new TimelineEntry(sunrise, this.context, R.drawable.ic_weather_sun_horizon, title, dot));
                        }
                        long sunset = dwd.sunset * 1000L;
                        if (sunset > now) {
                            CharSequence title2 = DateFormat.format(timePatt, sunset);
                            itemList.add(new TimelineEntry(sunset, this.context, R.drawable.ic_weather_sun_horizon, title2, half));
                        }
                    } else {
                        break;
                    }
                }

            }

            if (itemList.size() > 1) {
                // The two highlight scans below depend on the order this sort produces.
                ListSorter.sort(itemList, new EntryComparator(6));
            }

            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            CalendarUtils.clearTime(calendar);

            // One day ahead of now, with its time fields cleared by CalendarUtils.clearTime.
            long tomorrow = calendar.getTimeInMillis();
            Iterator iterator = itemList.iterator();
            Object firstTomorrow = null;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // Only the first entry at or after this point is highlighted, not every entry of
                // the next day.
                if (((TimelineEntry) element).time >= tomorrow) {
                    firstTomorrow = element;
                    break;
                }
            }

            TimelineEntry firstTom = (TimelineEntry) firstTomorrow;
            if (firstTom != null) {
                firstTom.highlighted = true;
            }

            // Highlight the first entry after the last one that lies in the past
            ListIterator backIterator = itemList.listIterator(itemList.size());
            int lastPastIndex = -1;
            while (backIterator.hasPrevious()) {
                // Compares against the forecast timestamp. After previous(), nextIndex() is the
                // index of the element just returned. For times [t-10, t-5, t+3] with now = t, the
                // scan passes t+3, stops at t-5 with index 1, and index 2 is highlighted.
                if (((TimelineEntry) backIterator.previous()).time < now) {
                    lastPastIndex = backIterator.nextIndex();
                    break;
                }
            }

            if (lastPastIndex != -1) {
                int nextIndex = lastPastIndex + 1;
                // If no entry is in the past, or the last past entry is at the end of the list,
                // nothing is highlighted.
                if (itemList.size() > nextIndex) {
                    ((TimelineEntry) itemList.get(nextIndex)).highlighted = true;
                }
            }
        } else {
            itemList = null;
        }

        Collection items = (Collection) (itemList != null ? itemList : ContentMode.empty);
        // The inner timeline is updated before the outer tiles that embed it.
        this.tileList.itemDiffer.updateItems(items);
        List promos = calendarState.promos;
        TimeSlot timeSlot = this.currentTimeSlot;
        TileAction createClick = new TileAction(this, 0);
        ActionTile createAction = new ActionTile(this.context, timeSlot, R.drawable.ic_ip_act_add, R.string.calendar_dialog_create_event, null, 0, 0, createClick, 368);
        // A HashSet collapses duplicate SlotTiles according to their equality, and its iteration
        // order, not insertion order, decides where the slots land in the tile list.
        HashSet slots = new HashSet<>();
        if (data != null) {
            for (DailyWeatherDataPoint dwd : (List<DailyWeatherDataPoint>) data.daily) {
                slots.add(new SlotTile(this, dwd.day, dwd));
            }
        }

        long currTime = this.currentTime;
        // One slot for the current time is always added, plus one for each promo's start time.
        slots.add(new SlotTile(this, currTime, null));
        for (PromoEntry promo : (List<PromoEntry>) promos) {
            slots.add(new SlotTile(this, promo.startTime, null));
        }

        ArrayList tiles = new ArrayList<>();
        // An empty timeline shows the error tile only when the weather error is a
        // NoWeatherDataException. Other errors, or no data, show neither tile.
        if (!items.isEmpty()) {
            tiles.add(new NowTile(this.currentTime));
        } else {
            Object weatherError = ResultUtils.getError(weatherResult);
            NoWeatherDataException wde = weatherError instanceof NoWeatherDataException ? (NoWeatherDataException) weatherError : null;
            if (wde != null) {
                String retry = this.stringContext.getString(NPFog.d(2143884308));
                long errorTime = this.currentTime;
                ChoiceLambda retryAction = new ChoiceLambda(this, wde, retry, 3);
                tiles.add(new ErrorItem(errorTime, retryAction));
            }
        }

        boolean simplified = this.isSimplified;
        // The create-event action appears only in the full mode.
        if (!simplified) {
            tiles.add(createAction);
        }

        tiles.addAll(slots);
        tiles.addAll((Collection) promos);

        ActionTile showAppointments;
        // Only the simplified mode gets the show-appointments tile, placed in a slot at
        // Long.MAX_VALUE.
        if (simplified) {
            TimeSlot appointmentsSlot = new TimeSlot(Long.MAX_VALUE);
            TileAction appointmentsClick = new TileAction(this, 1);

            showAppointments = new ActionTile(this.context, appointmentsSlot, R.drawable.ic_ip_act_event, R.string.calendar_dialog_show_appointments, null, 1, 0, appointmentsClick, 368);
        } else {
            showAppointments = null;
        }

        ActionTile promoTile = null;
        // showAppointments is null only in the full mode, so the promotion appears only for
        // non-pro users in the full mode. Each build randomly picks one of three promotion texts.
        if (!((DeviceInfoProviderImpl) this.purchaseState).current().isPro && showAppointments == null) {
            TimeSlot promoSlot = new TimeSlot(Long.MAX_VALUE);
            TileAction promoClick = new TileAction(this, 2);
            PromoProviderImpl provider = (PromoProviderImpl) this.promoProvider;

            switch (new Random().nextInt(3)) {
                case 0: {
                    String subtitle = provider.appContext.getString(R.string.upgrade_to_pro);
                    promoTile = new ActionTile(this.context, promoSlot, R.drawable.ic_ip_act_home, R.string.calendar_dialog_promotion_at_a_glance, subtitle, 1, R.layout.calendar_tile_promotion, promoClick, 48);
                    break;
                }

                case 1: {
                    String subtitle = provider.appContext.getString(R.string.upgrade_to_pro);
                    promoTile = new ActionTile(this.context, promoSlot, R.drawable.ic_ip_act_sun, R.string.calendar_dialog_promotion_weather, subtitle, 1, R.layout.calendar_tile_promotion, promoClick, 48);
                    break;
                }

                default: {
                    String subtitle = provider.appContext.getString(R.string.upgrade_to_pro);
                    promoTile = new ActionTile(this.context, promoSlot, R.drawable.ic_ip_act_calendar, R.string.calendar_dialog_promotion_more_appointments, subtitle, 1, R.layout.calendar_tile_promotion, promoClick, 48);
                }
            }
        }

        TimeSlot collapseSlot = new TimeSlot(Long.MAX_VALUE);
        TileAction collapseClick = new TileAction(this, 3);
        ActionTile showCollapse = new ActionTile(this.context, collapseSlot, R.drawable.ic_ip_act_expand_less, 0, null, 2, R.layout.calendar_tile_button_centered, collapseClick, 80);
        // Whatever is added here keeps this fixed order: appointments, then promotion, then
        // collapse. The collapse tile is always built.
        tiles.addAll((Collection) ArrayUtils.asList(new ActionTile[]{showAppointments, promoTile, showCollapse}));
        this.itemDiffer.updateItems(tiles);
    }

    /**
     * Loads the drawable and tints it with the weatherNeutralOnBackground attribute. It sizes it
     * to 18 sp, since unit 2 is COMPLEX_UNIT_SP, so a scaled density of 2.0 gives a 36-pixel
     * square. It then wraps it in a bottom-aligned ImageSpan over a single space.
     */
    public final SpannableStringBuilder createIconSpan(int res) {
        Drawable dot = DrawableLoader.load(this.context, res);
        int color = ThemeAttrResolver.resolve(this.context, R.attr.weatherNeutralOnBackground, null, 6);
        DrawableUtils.setTint(dot, color);
        int dotSize = NumberUtil.roundToInt(TypedValue.applyDimension(2, 18.0f, this.context.getResources().getDisplayMetrics()));
        dot.setBounds(0, 0, dotSize, dotSize);
        ImageSpan span = new ImageSpan(dot, 0);
        return new SpannableStringBuilder().append(" ", span, 0);
    }

    /**
     * Starts a RefreshBlock in the adapter's scope and returns without waiting for it.
     */
    public final void refresh() {
        CoroutineLauncher.launch(this.scope, null, new RefreshBlock(this, null), 3);
    }
}
