/*
 * Renders one section of a browsing screen in two cooperating modes, chosen by which constructor
 * built the instance. The branch-1 instance reads the current ContentType from a state holder and
 * passes it to a crossfade. For the crossfade's content it builds a fresh branch-0 instance from
 * its own fields. The branch-0 instance receives that ContentType and switches on its ordinal to
 * show a search bar, a list, a series browser, a schedule or a home screen. Where a screen needs a
 * ViewModel, it resolves one from the current owner and wires the ViewModel's state and methods
 * into remembered callbacks and effects.
 */
package unnamed;

import android.content.Context;

import com.iplayertv.firetv.data.ChannelRepository;
import com.iplayertv.firetv.data.UserPreferences;

import java.util.Set;

/**
 * A three-argument callable whose argument types depend on branch. Branch 0 expects (ContentType,
 * Composer, Integer flags) and branch 1 expects (ScreenHost, Composer, Integer flags). Both return
 * VoidResult.INSTANCE when they run or skip, and return null only on the unreachable and
 * missing-owner paths of branch 0.
 */
public final class SectionContent implements ThreeArgFunction {
    // 0: contenido de la sección elegida; 1: transición entre secciones
    public final int branch;
    /**
     * In branch 1 its value must be a ContentType, because that value drives the crossfade. In
     * branch 0 the same field is read in case 6 as a HomeUiState and written through a
     * ValueSetter, so what it must hold depends on the constructor's caller.
     */
    public final ValueState contentType;
    public final String playlistUrl;
    public final ChannelRepository repository;
    public final OneArgCallback onSearch;
    public final OneArgCallback onDismiss;
    public final OneArgCallback onSelectItem;
    public final UserPreferences preferences;
    public final TwoArgCallback onChange;
    public final NoArgCallback onRetryAction;
    /**
     * Holds a ScreenHost when the first constructor set it and a ValueState when the second did.
     * invoke casts it to match the branch, so a value of the other type would throw
     * ClassCastException.
     */
    public final Object arg;
    public final Context context;
    public final NoArgCallback onNavigate;
    /**
     * Read only in case 6 of branch 0, cast to String and passed to the home screen.
     */
    public final ValueState title;
    public final PlaylistInfo info;
    /**
     * Read only in case 6. Its int value goes to the home screen, and the holder itself is
     * captured together with sortOrder in a remembered ParamCallback.
     */
    public final CounterState pageIndex;
    public final SettingsStore sortOrder;
    /**
     * Its int value is passed to all three search bars. In cases 1, 4 and 5 it is also the key of
     * the selection effect, so a new count gives that effect a new key.
     */
    public final CounterState countState;
    /**
     * Its value is cast to Set and handed to the search bars, the list screen and the series
     * screen; the schedule and home screens do not receive it.
     */
    public final SelectionState selectedSet;
    public final ThemeHolder theme;
    /**
     * Read in case 6 as a Boolean for the home screen. The same holder is also captured by a
     * ToggleCallback together with preferences.
     */
    public final ValueState enabled;

    /**
     * Builds the branch-0 renderer and stores the ScreenHost into arg. Branch 1 calls this
     * constructor positionally, so the arguments it passes in positions 12, 19 and 20 end up in
     * contentType, title and enabled. Position 14 becomes pageIndex and position 16 becomes
     * countState.
     */
    public SectionContent(String playlistUrl, ChannelRepository repository, OneArgCallback onSearch, OneArgCallback onDismiss, OneArgCallback onSelectItem, UserPreferences userPreferences, TwoArgCallback twoArgCallback, NoArgCallback noArgCallback, ScreenHost screenHost, Context context, NoArgCallback noArgCallback2, ValueState valueState, PlaylistInfo playlistInfo, CounterState counterState, SettingsStore settingsStore, CounterState counterState2, SelectionState selectionState, ThemeHolder showSearchTv, ValueState valueState2, ValueState valueState3) {
        this.branch = 0;
        this.playlistUrl = playlistUrl;
        this.repository = repository;
        this.onSearch = onSearch;
        this.onDismiss = onDismiss;
        this.onSelectItem = onSelectItem;
        this.preferences = userPreferences;
        this.onChange = twoArgCallback;
        this.onRetryAction = noArgCallback;
        this.arg = screenHost;
        this.context = context;
        this.onNavigate = noArgCallback2;
        this.contentType = valueState;
        this.info = playlistInfo;
        this.pageIndex = counterState;
        this.sortOrder = settingsStore;
        this.countState = counterState2;
        this.selectedSet = selectionState;
        this.theme = showSearchTv;
        this.title = valueState2;
        this.enabled = valueState3;
    }

    /**
     * Builds the branch-1 host. The first ValueState must hold the ContentType read for the
     * crossfade. The last one is stored in arg and forwarded, unread, as the inner instance's
     * final constructor argument.
     */
    public SectionContent(ValueState valueState, String playlistUrl, ChannelRepository repository, OneArgCallback onSearch, OneArgCallback onDismiss, OneArgCallback onSelectItem, UserPreferences userPreferences, TwoArgCallback twoArgCallback, NoArgCallback noArgCallback, Context context, NoArgCallback noArgCallback2, ValueState valueState2, PlaylistInfo playlistInfo, CounterState counterState, SettingsStore settingsStore, CounterState counterState2, SelectionState selectionState, ThemeHolder showSearchTv, ValueState valueState3, ValueState valueState4) {
        this.branch = 1;
        this.contentType = valueState;
        this.playlistUrl = playlistUrl;
        this.repository = repository;
        this.onSearch = onSearch;
        this.onDismiss = onDismiss;
        this.onSelectItem = onSelectItem;
        this.preferences = userPreferences;
        this.onChange = twoArgCallback;
        this.onRetryAction = noArgCallback;
        this.context = context;
        this.onNavigate = noArgCallback2;
        this.title = valueState2;
        this.info = playlistInfo;
        this.pageIndex = counterState;
        this.sortOrder = settingsStore;
        this.countState = counterState2;
        this.selectedSet = selectionState;
        this.theme = showSearchTv;
        this.enabled = valueState3;
        this.arg = valueState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4;
        int i = this.branch;
        // VoidResult.INSTANCE is the normal return value. In case 6 it also serves as an effect
        // key that is the same object on every execution.
        VoidResult voidResult = VoidResult.INSTANCE;
        Object obj5 = this.arg;
        ValueState valueState = this.contentType;
        switch (i) {
            case 0: {
                // The ScreenHost from the first constructor; only case 6 uses it, to build the
                // context action callback.
                ScreenHost screenHost = (ScreenHost) obj5;
                ContentType contentType = (ContentType) obj;
                Composer composer = (Composer) obj2;
                // Unboxing obj3 throws NullPointerException if no flags Integer is supplied.
                int intValue = ((Integer) obj3).intValue();
                // getClass() throws NullPointerException on a null ContentType before any composer
                // call is made.
                contentType.getClass();
                // Bits under mask 6 carry the flag for the first argument. When both are clear,
                // the result of changed() on the ordinal fills in 4 or 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(contentType.ordinal()) ? 4 : 2;
                }
                // The second argument to shouldExecute is false only when the bits under mask 19 equal exactly
                // 18 (2 and 16 set, bit 0 clear). Example: 16 with changed() false gives 18, so false.
                // 16 with changed() true gives 20, masked to 16, so true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Cases are chosen by enum ordinal, so reordering ContentType's constants
                    // changes which screen each value shows. Ordinals above 6 reach the default
                    // case.
                    int ordinal = contentType.ordinal();
                    String str = this.playlistUrl;
                    ChannelRepository channelRepository = this.repository;
                    OneArgCallback oneArgCallback = this.onSearch;
                    DefaultModifier defaultModifier = DefaultModifier.INSTANCE;
                    OneArgCallback oneArgCallback2 = this.onDismiss;
                    OneArgCallback oneArgCallback3 = this.onSelectItem;
                    UserPreferences userPreferences = this.preferences;
                    CounterState counterState = this.countState;
                    SelectionState selectionState = this.selectedSet;
                    // Every remember check below compares rememberedValue() against this marker by
                    // identity (==).
                    EmptyMarker emptyMarker = ComposerCompanion.EMPTY;
                    switch (ordinal) {
                        case 0:
                            // Each case opens a replace group with its own key and closes it with
                            // end(false) before returning. The remembered slots read inside a case
                            // therefore belong to that case's group.
                            composer.startReplaceGroup(-1468914293);
                            // The library search passes a null category key and true for the flag
                            // that cases 2 and 3 set to false. It passes the prompt as its only
                            // message and userPreferences where those cases pass null. Shifting
                            // intValue by 6 and masking with 896 moves bits 1–3 into bits 7–9.
                            // Example: 4 becomes 256 and survives the mask, while 18 becomes 1152
                            // and masks to 128, dropping bit 4.
                            SearchBar.show(str, channelRepository, contentType, oneArgCallback, oneArgCallback3, counterState.intValue(), (Set) selectionState.getValue(), oneArgCallback2, null, true, "Type above to search your library.", null, userPreferences, composer, ((intValue << 6) & 896) | 0x30030c00, 28086, 32768);
                            composer.end(false);
                            return voidResult;
                        case 1: {
                            composer.startReplaceGroup(-1469668895);
                            ListViewModel.Companion.getClass();
                            // The factory captures the playlist URL and the repository. Its third
                            // argument is 2 here, 3 for series, 0 for schedule and 4 for home, and
                            // the built options are then passed to resolve.
                            ViewModelBuilder viewModelBuilder = new ViewModelBuilder(0);
                            ViewModelFactory viewModelFactory = new ViewModelFactory(str, channelRepository, 2);
                            viewModelBuilder.add(ClassMapping.of(ListViewModel.class), viewModelFactory);
                            ViewModelOptions viewModelOptionsB = viewModelBuilder.build();
                            // This group wraps only the owner lookup and the resolve call; the
                            // end(false) right after resolve closes it before any state is
                            // collected.
                            composer.startReplaceGroup(1729797275);
                            ViewModelOwner viewModelOwnerA = ViewModelOwnerLocal.current(composer);
                            // Without an owner, the ViewModel is never created, and control falls
                            // to illegalState after this if block.
                            if (viewModelOwnerA != null) {
                                // An owner that implements HasDefaultExtras must also implement
                                // ExtrasProvider, or this cast throws ClassCastException.
                                CreationExtras defaultViewModelCreationExtras = viewModelOwnerA instanceof HasDefaultExtras ? ((ExtrasProvider) ((HasDefaultExtras) viewModelOwnerA)).defaultExtras() : EmptyExtras.INSTANCE;
                                ViewModelInstance viewModelInstanceH = ViewModelResolver.resolve(ClassMapping.of(ListViewModel.class), viewModelOwnerA, null, viewModelOptionsB, defaultViewModelCreationExtras, composer);
                                composer.end(false);
                                ListViewModel listViewModel = (ListViewModel) viewModelInstanceH;
                                // The collected state is read twice: first for the loaded flag
                                // that keys the load effect, and again just before
                                // ListScreen.show, so the screen gets the value current at that
                                // point.
                                ValueState valueStateL = StateCollector.collect(listViewModel.state, composer);
                                ListUiState listUiState = (ListUiState) valueStateL.getValue();
                                boolean zF = composer.changed(valueStateL);
                                Object objQ = composer.rememberedValue();
                                // This pattern recurs throughout. A new object is created and
                                // handed to updateRememberedValue only when a key check returns true or rememberedValue() returned
                                // EMPTY. Otherwise the object from rememberedValue() is reused unchanged.
                                if (zF || objQ == emptyMarker) {
                                    // LoadEffect pairs onSelectItem with the list state, using
                                    // selector 1. The effect is keyed on the loaded flag rather
                                    // than the whole state, so other state changes leave its key
                                    // unchanged.
                                    objQ = new LoadEffect(oneArgCallback3, valueStateL, null, 1);
                                    composer.updateRememberedValue(objQ);
                                }
                                Layouts.launchedEffect(composer, (TwoArgCallback) objQ, listUiState.loaded);
                                Integer numG = counterState.intValue();
                                boolean zH = composer.changedInstance(listViewModel);
                                Object objQ2 = composer.rememberedValue();
                                if (zH || objQ2 == emptyMarker) {
                                    // SelectEffect binds the ViewModel to countState and is
                                    // rebuilt only when the ViewModel instance changes. Its effect
                                    // key is countState's current int value.
                                    objQ2 = new SelectEffect(listViewModel, counterState, null, 5);
                                    composer.updateRememberedValue(objQ2);
                                }
                                Layouts.launchedEffect(composer, (TwoArgCallback) objQ2, numG);
                                ListUiState listUiState2 = (ListUiState) valueStateL.getValue();
                                boolean zH2 = composer.changedInstance(listViewModel);
                                Object objQ3 = composer.rememberedValue();
                                if (zH2 || objQ3 == emptyMarker) {
                                    // Wraps ListViewModel.load as the no-argument callback that
                                    // ListScreen receives; it is rebuilt only for a new ViewModel
                                    // instance.
                                    objQ3 = new MethodReference(0, listViewModel, ListViewModel.class, "load", "load()V", 0, 18);
                                    composer.updateRememberedValue(objQ3);
                                }
                                NoArgCallback noArgCallback = (NoArgCallback) objQ3;
                                Set set = (Set) selectionState.getValue();
                                // The non-short-circuit | makes both changed() calls run on every
                                // execution, so the composer sees the same sequence of checks each
                                // time.
                                boolean zF2 = composer.changed(oneArgCallback2) | composer.changedInstance(listViewModel);
                                Object objQ4 = composer.rememberedValue();
                                if (zF2 || objQ4 == emptyMarker) {
                                    // ParamCallback captures onDismiss and the ViewModel with
                                    // selector 15, so either input changing replaces it.
                                    objQ4 = new ParamCallback(oneArgCallback2, 15, listViewModel);
                                    composer.updateRememberedValue(objQ4);
                                }
                                ListScreen.show(listUiState2, oneArgCallback, noArgCallback, set, (OneArgCallback) objQ4, composer, 3072);
                                composer.end(false);
                                return voidResult;
                            }
                            // Reached only when no owner was found. If illegalState returns, the
                            // break leads to the null return after the switch.
                            ViewModelErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            break;
                        }
                        case 2:
                            composer.startReplaceGroup(-1017198503);
                            // Same search bar as case 0 but filtered by MOVIES.key. In place of
                            // the prompt it passes a title and a hint for a playlist without
                            // movies, and it ends with 65536 instead of 32768.
                            SearchBar.show(str, channelRepository, contentType, oneArgCallback, oneArgCallback3, counterState.intValue(), (Set) selectionState.getValue(), oneArgCallback2, ContentType.MOVIES.key, false, "Your playlist doesn't include movies", "If you expected movies here, ask your playlist provider.", null, composer, ((intValue << 6) & 896) | 0x30030c00, 224694, 65536);
                            composer.end(false);
                            return voidResult;
                        case 3:
                            composer.startReplaceGroup(-1017179303);
                            // Mirrors case 2 with SERIES.key. Only the group key, the category key
                            // and the two messages differ.
                            SearchBar.show(str, channelRepository, contentType, oneArgCallback, oneArgCallback3, counterState.intValue(), (Set) selectionState.getValue(), oneArgCallback2, ContentType.SERIES.key, false, "Your playlist doesn't include series", "If you expected series here, ask your playlist provider.", null, composer, ((intValue << 6) & 896) | 0x30030c00, 224694, 65536);
                            composer.end(false);
                            return voidResult;
                        case 4: {
                            composer.startReplaceGroup(-1467173023);
                            SeriesViewModel.Companion.getClass();
                            ViewModelBuilder viewModelBuilder = new ViewModelBuilder(0);
                            // Selector 3 makes this factory produce the series ViewModel; the
                            // owner lookup that follows repeats the list case step by step.
                            ViewModelFactory viewModelFactory = new ViewModelFactory(str, channelRepository, 3);
                            viewModelBuilder.add(ClassMapping.of(SeriesViewModel.class), viewModelFactory);
                            ViewModelOptions viewModelOptionsB = viewModelBuilder.build();
                            composer.startReplaceGroup(1729797275);
                            ViewModelOwner viewModelOwnerA = ViewModelOwnerLocal.current(composer);
                            if (viewModelOwnerA != null) {
                                CreationExtras defaultViewModelCreationExtras = viewModelOwnerA instanceof HasDefaultExtras ? ((ExtrasProvider) ((HasDefaultExtras) viewModelOwnerA)).defaultExtras() : EmptyExtras.INSTANCE;
                                ViewModelInstance viewModelInstanceH = ViewModelResolver.resolve(ClassMapping.of(SeriesViewModel.class), viewModelOwnerA, null, viewModelOptionsB, defaultViewModelCreationExtras, composer);
                                composer.end(false);
                                SeriesViewModel viewModel = (SeriesViewModel) viewModelInstanceH;
                                ValueState valueStateL = StateCollector.collect(viewModel.state, composer);
                                SeriesUiState seriesUiState = (SeriesUiState) valueStateL.getValue();
                                boolean zF = composer.changed(valueStateL);
                                Object objQ = composer.rememberedValue();
                                if (zF || objQ == emptyMarker) {
                                    // Same load effect as the list case, but with selector 3 and
                                    // the series state, and keyed on the series loaded flag.
                                    objQ = new LoadEffect(oneArgCallback3, valueStateL, null, 3);
                                    composer.updateRememberedValue(objQ);
                                }
                                Layouts.launchedEffect(composer, (TwoArgCallback) objQ, seriesUiState.loaded);
                                Integer numG = counterState.intValue();
                                boolean zH = composer.changedInstance(viewModel);
                                Object objQ2 = composer.rememberedValue();
                                if (zH || objQ2 == emptyMarker) {
                                    // Selector 7 here versus 5 for the list and 4 for the
                                    // schedule; the effect key is again countState's current
                                    // value.
                                    objQ2 = new SelectEffect(viewModel, counterState, null, 7);
                                    composer.updateRememberedValue(objQ2);
                                }
                                Layouts.launchedEffect(composer, (TwoArgCallback) objQ2, numG);
                                SeriesUiState seriesUiState2 = (SeriesUiState) valueStateL.getValue();
                                TwoArgCallback twoArgCallback = this.onChange;
                                boolean zF2 = composer.changed(twoArgCallback) | composer.changed(valueStateL);
                                Object objQ3 = composer.rememberedValue();
                                if (zF2 || objQ3 == emptyMarker) {
                                    // ChangeEffect pairs onChange with the series state. It is
                                    // rebuilt whenever either one changes and is passed to the
                                    // series screen as a one-argument callback.
                                    objQ3 = new ChangeEffect(twoArgCallback, valueStateL, 0);
                                    composer.updateRememberedValue(objQ3);
                                }
                                boolean zH2 = composer.changedInstance(viewModel);
                                Object objQ4 = composer.rememberedValue();
                                if (zH2 || objQ4 == emptyMarker) {
                                    // selectCountry, selectCategory and onQueryChange are each
                                    // wrapped as one-argument callbacks taking a String. Each is
                                    // rebuilt only when the ViewModel instance changes.
                                    objQ4 = new ReferenceCallback(1, viewModel, SeriesViewModel.class, "selectCountry", "selectCountry(Ljava/lang/String;)V", 0, 14);
                                    composer.updateRememberedValue(objQ4);
                                }
                                FunctionType functionType = (FunctionType) objQ4;
                                boolean zH3 = composer.changedInstance(viewModel);
                                Object objQ5 = composer.rememberedValue();
                                if (zH3 || objQ5 == emptyMarker) {
                                    objQ5 = new ReferenceCallback(1, viewModel, SeriesViewModel.class, "selectCategory", "selectCategory(Ljava/lang/String;)V", 0, 15);
                                    composer.updateRememberedValue(objQ5);
                                }
                                FunctionType functionType2 = (FunctionType) objQ5;
                                boolean zH4 = composer.changedInstance(viewModel);
                                Object objQ6 = composer.rememberedValue();
                                if (zH4 || objQ6 == emptyMarker) {
                                    objQ6 = new ReferenceCallback(1, viewModel, SeriesViewModel.class, "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0, 11);
                                    composer.updateRememberedValue(objQ6);
                                }
                                FunctionType functionType3 = (FunctionType) objQ6;
                                Object objQ7 = composer.rememberedValue();
                                // This slot has no key check. The ProviderFactory is built on the
                                // first execution at this position and then reused, whatever
                                // this.theme holds later.
                                if (objQ7 == emptyMarker) {
                                    objQ7 = new ProviderFactory(this.theme, 0);
                                    composer.updateRememberedValue(objQ7);
                                }
                                NoArgCallback noArgCallback = (NoArgCallback) objQ7;
                                boolean zH5 = composer.changedInstance(viewModel);
                                Object objQ8 = composer.rememberedValue();
                                if (zH5 || objQ8 == emptyMarker) {
                                    // load and loadMoreChannels become two separate no-argument
                                    // callbacks, giving the series screen both a full reload and
                                    // an incremental fetch entry point.
                                    objQ8 = new MethodReference(0, viewModel, SeriesViewModel.class, "load", "load()V", 0, 12);
                                    composer.updateRememberedValue(objQ8);
                                }
                                FunctionType functionType5 = (FunctionType) objQ8;
                                boolean zH6 = composer.changedInstance(viewModel);
                                Object objQ9 = composer.rememberedValue();
                                if (zH6 || objQ9 == emptyMarker) {
                                    objQ9 = new MethodReference(0, viewModel, SeriesViewModel.class, "loadMoreChannels", "loadMoreChannels()V", 0, 13);
                                    composer.updateRememberedValue(objQ9);
                                }
                                FunctionType functionType6 = (FunctionType) objQ9;
                                Set set = (Set) selectionState.getValue();
                                boolean zF3 = composer.changed(oneArgCallback2);
                                Object objQ10 = composer.rememberedValue();
                                // Keyed only on onDismiss, since NavigateCallback captures nothing
                                // from the ViewModel.
                                if (zF3 || objQ10 == emptyMarker) {
                                    objQ10 = new NavigateCallback(oneArgCallback2, 2);
                                    composer.updateRememberedValue(objQ10);
                                }
                                // Argument order matters here: state, change callback, country,
                                // category, query, the theme provider, load, load more, the
                                // selection set, then the navigate wrapper.
                                EffectLauncher.seriesScreen(seriesUiState2, (OneArgCallback) objQ3, (OneArgCallback) functionType, (OneArgCallback) functionType2, (OneArgCallback) functionType3, noArgCallback, (NoArgCallback) functionType5, (NoArgCallback) functionType6, set, (OneArgCallback) objQ10, composer, 100859904);
                                composer.end(false);
                                return voidResult;
                            }
                            ViewModelErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            break;
                        }
                        case 5: {
                            composer.startReplaceGroup(-1465912315);
                            ScheduleViewModel.Companion.getClass();
                            ViewModelBuilder viewModelBuilder3 = new ViewModelBuilder(0);
                            // Selector 0 makes the factory produce the schedule ViewModel; the
                            // lookup and resolve steps match the other cases.
                            ViewModelFactory viewModelFactory3 = new ViewModelFactory(str, channelRepository, 0);
                            viewModelBuilder3.add(ClassMapping.of(ScheduleViewModel.class), viewModelFactory3);
                            ViewModelOptions viewModelOptionsB3 = viewModelBuilder3.build();
                            composer.startReplaceGroup(1729797275);
                            ViewModelOwner viewModelOwnerA3 = ViewModelOwnerLocal.current(composer);
                            if (viewModelOwnerA3 != null) {
                                CreationExtras defaultViewModelCreationExtras3 = viewModelOwnerA3 instanceof HasDefaultExtras ? ((ExtrasProvider) ((HasDefaultExtras) viewModelOwnerA3)).defaultExtras() : EmptyExtras.INSTANCE;
                                ViewModelInstance viewModelInstanceH3 = ViewModelResolver.resolve(ClassMapping.of(ScheduleViewModel.class), viewModelOwnerA3, null, viewModelOptionsB3, defaultViewModelCreationExtras3, composer);
                                composer.end(false);
                                ScheduleViewModel scheduleViewModel = (ScheduleViewModel) viewModelInstanceH3;
                                ValueState valueStateL4 = StateCollector.collect(scheduleViewModel.state, composer);
                                ScheduleUiState scheduleUiState = (ScheduleUiState) valueStateL4.getValue();
                                boolean zF10 = composer.changed(valueStateL4);
                                Object objQ21 = composer.rememberedValue();
                                if (zF10 || objQ21 == emptyMarker) {
                                    // Uses selector 2 for the schedule's LoadEffect, keyed on the
                                    // schedule loaded flag.
                                    objQ21 = new LoadEffect(oneArgCallback3, valueStateL4, null, 2);
                                    composer.updateRememberedValue(objQ21);
                                }
                                Layouts.launchedEffect(composer, (TwoArgCallback) objQ21, scheduleUiState.loaded);
                                Integer numG2 = counterState.intValue();
                                boolean zH12 = composer.changedInstance(scheduleViewModel);
                                Object objQ22 = composer.rememberedValue();
                                if (zH12 || objQ22 == emptyMarker) {
                                    objQ22 = new SelectEffect(scheduleViewModel, counterState, null, 4);
                                    composer.updateRememberedValue(objQ22);
                                }
                                Layouts.launchedEffect(composer, (TwoArgCallback) objQ22, numG2);
                                ScheduleUiState scheduleUiState2 = (ScheduleUiState) valueStateL4.getValue();
                                boolean zH13 = composer.changedInstance(scheduleViewModel);
                                Object objQ23 = composer.rememberedValue();
                                if (zH13 || objQ23 == emptyMarker) {
                                    // selectDay and selectHour take an int argument, unlike the
                                    // String selectors of the series case. Both are rebuilt only
                                    // for a new ViewModel instance.
                                    objQ23 = new ReferenceCallback(1, scheduleViewModel, ScheduleViewModel.class, "selectDay", "selectDay(I)V", 0, 12);
                                    composer.updateRememberedValue(objQ23);
                                }
                                FunctionType functionType8 = (FunctionType) objQ23;
                                boolean zH14 = composer.changedInstance(scheduleViewModel);
                                Object objQ24 = composer.rememberedValue();
                                if (zH14 || objQ24 == emptyMarker) {
                                    objQ24 = new ReferenceCallback(1, scheduleViewModel, ScheduleViewModel.class, "selectHour", "selectHour(I)V", 0, 13);
                                    composer.updateRememberedValue(objQ24);
                                }
                                FunctionType functionType9 = (FunctionType) objQ24;
                                boolean zH15 = composer.changedInstance(scheduleViewModel);
                                Object objQ25 = composer.rememberedValue();
                                if (zH15 || objQ25 == emptyMarker) {
                                    objQ25 = new MethodReference(0, scheduleViewModel, ScheduleViewModel.class, "load", "load()V", 0, 14);
                                    composer.updateRememberedValue(objQ25);
                                }
                                // The schedule screen receives defaultModifier and no selection
                                // set; onSearch is its only callback that is not tied to the
                                // ViewModel.
                                ScheduleScreen.show(scheduleUiState2, oneArgCallback, (OneArgCallback) functionType8, (OneArgCallback) functionType9, (NoArgCallback) objQ25, defaultModifier, composer, 196608);
                                composer.end(false);
                                return voidResult;
                            }
                            ViewModelErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            break;
                        }
                        case 6: {
                            composer.startReplaceGroup(-1464900630);
                            NoArgCallback noArgCallback = this.onRetryAction;
                            boolean zF4 = composer.changed(noArgCallback);
                            Object objQ11 = composer.rememberedValue();
                            if (zF4 || objQ11 == emptyMarker) {
                                // This effect runs before the home ViewModel is resolved and
                                // depends only on onSelectItem and onRetryAction. Its key is
                                // VoidResult.INSTANCE, which is the same on every execution.
                                objQ11 = new SelectEffect(oneArgCallback3, noArgCallback, null, 6);
                                composer.updateRememberedValue(objQ11);
                            }
                            Layouts.launchedEffect(composer, (TwoArgCallback) objQ11, voidResult);
                            HomeViewModel.Companion.getClass();
                            ViewModelBuilder viewModelBuilder2 = new ViewModelBuilder(0);
                            ViewModelFactory viewModelFactory2 = new ViewModelFactory(str, channelRepository, 4);
                            viewModelBuilder2.add(ClassMapping.of(HomeViewModel.class), viewModelFactory2);
                            ViewModelOptions viewModelOptionsB2 = viewModelBuilder2.build();
                            composer.startReplaceGroup(1729797275);
                            ViewModelOwner viewModelOwnerA2 = ViewModelOwnerLocal.current(composer);
                            if (viewModelOwnerA2 != null) {
                                CreationExtras defaultViewModelCreationExtras2 = viewModelOwnerA2 instanceof HasDefaultExtras ? ((ExtrasProvider) ((HasDefaultExtras) viewModelOwnerA2)).defaultExtras() : EmptyExtras.INSTANCE;
                                ViewModelInstance viewModelInstanceH2 = ViewModelResolver.resolve(ClassMapping.of(HomeViewModel.class), viewModelOwnerA2, null, viewModelOptionsB2, defaultViewModelCreationExtras2, composer);
                                composer.end(false);
                                HomeViewModel homeViewModel = (HomeViewModel) viewModelInstanceH2;
                                ValueState valueStateL2 = StateCollector.collect(homeViewModel.state, composer);
                                // Two flows are collected: the main state and statusText as a
                                // String. Each gets its own TextEffect (selectors 0 and 1), keyed
                                // on its current value and rebuilt when its state holder or
                                // onRetryAction changes.
                                ValueState valueStateL3 = StateCollector.collect(homeViewModel.statusText, composer);
                                SearchUiState searchUiState = (SearchUiState) valueStateL2.getValue();
                                boolean zF5 = composer.changed(valueStateL2) | composer.changed(noArgCallback);
                                Object objQ13 = composer.rememberedValue();
                                if (zF5 || objQ13 == emptyMarker) {
                                    objQ13 = new TextEffect(noArgCallback, valueStateL2, null, 0);
                                    composer.updateRememberedValue(objQ13);
                                }
                                Layouts.launchedEffect(composer, (TwoArgCallback) objQ13, searchUiState);
                                String str2 = (String) valueStateL3.getValue();
                                boolean zF6 = composer.changed(valueStateL3) | composer.changed(noArgCallback);
                                Object objQ14 = composer.rememberedValue();
                                if (zF6 || objQ14 == emptyMarker) {
                                    objQ14 = new TextEffect(noArgCallback, valueStateL3, null, 1);
                                    composer.updateRememberedValue(objQ14);
                                }
                                Layouts.launchedEffect(composer, (TwoArgCallback) objQ14, str2);
                                boolean zF7 = composer.changed(screenHost);
                                Context context = this.context;
                                boolean zH7 = zF7 | composer.changedInstance(context);
                                Object objQ15 = composer.rememberedValue();
                                if (zH7 || objQ15 == emptyMarker) {
                                    // The context action depends on both the ScreenHost and the
                                    // Context, so a change in either replaces it.
                                    objQ15 = new ContextActionCallback(screenHost, context);
                                    composer.updateRememberedValue(objQ15);
                                }
                                NoArgCallback noArgCallback2 = (NoArgCallback) objQ15;
                                boolean zH8 = composer.changedInstance(homeViewModel);
                                NoArgCallback noArgCallback3 = this.onNavigate;
                                boolean zF8 = zH8 | composer.changed(noArgCallback3);
                                Object objQ16 = composer.rememberedValue();
                                if (zF8 || objQ16 == emptyMarker) {
                                    // BoundCallback joins the ViewModel with onNavigate and is
                                    // rebuilt when either one changes.
                                    objQ16 = new BoundCallback(homeViewModel, 17, noArgCallback3);
                                    composer.updateRememberedValue(objQ16);
                                }
                                NoArgCallback noArgCallback4 = (NoArgCallback) objQ16;
                                // contentType must hold a HomeUiState here, or this cast throws
                                // ClassCastException. The ValueSetter below writes back into the
                                // same holder.
                                HomeUiState homeUiState = (HomeUiState) valueState.getValue();
                                boolean zF9 = composer.changed(valueState);
                                Object objQ17 = composer.rememberedValue();
                                if (zF9 || objQ17 == emptyMarker) {
                                    objQ17 = new ValueSetter(valueState, 7);
                                    composer.updateRememberedValue(objQ17);
                                }
                                OneArgCallback oneArgCallback4 = (OneArgCallback) objQ17;
                                // The playlist label and detail are read straight from the
                                // PlaylistInfo, without any state tracking.
                                PlaylistInfo playlistInfo = this.info;
                                String str3 = playlistInfo.label;
                                String str4 = playlistInfo.detail;
                                SearchUiState searchUiState2 = (SearchUiState) valueStateL2.getValue();
                                boolean zH9 = composer.changedInstance(homeViewModel);
                                Object objQ18 = composer.rememberedValue();
                                if (zH9 || objQ18 == emptyMarker) {
                                    // refresh, clearContinueWatching and unpairDevice are each
                                    // wrapped as a no-argument callback, rebuilt only when the
                                    // home ViewModel instance changes.
                                    objQ18 = new MethodReference(0, homeViewModel, HomeViewModel.class, "refresh", "refresh()V", 0, 15);
                                    composer.updateRememberedValue(objQ18);
                                }
                                NoArgCallback noArgCallback5 = (NoArgCallback) objQ18;
                                String str5 = (String) valueStateL3.getValue();
                                boolean zH10 = composer.changedInstance(homeViewModel);
                                Object objQ19 = composer.rememberedValue();
                                if (zH10 || objQ19 == emptyMarker) {
                                    objQ19 = new MethodReference(0, homeViewModel, HomeViewModel.class, "clearContinueWatching", "clearContinueWatching()V", 0, 16);
                                    composer.updateRememberedValue(objQ19);
                                }
                                NoArgCallback noArgCallback6 = (NoArgCallback) objQ19;
                                boolean zH11 = composer.changedInstance(homeViewModel);
                                Object objQ20 = composer.rememberedValue();
                                if (zH11 || objQ20 == emptyMarker) {
                                    objQ20 = new MethodReference(0, homeViewModel, HomeViewModel.class, "unpairDevice", "unpairDevice()V", 0, 17);
                                    composer.updateRememberedValue(objQ20);
                                }
                                NoArgCallback noArgCallback7 = (NoArgCallback) objQ20;
                                CounterState counterState2 = this.pageIndex;
                                int intValue2 = counterState2.intValue();
                                String str6 = (String) this.title.getValue();
                                boolean zF11 = composer.changed(counterState2);
                                SettingsStore settingsStore = this.sortOrder;
                                boolean zF12 = zF11 | composer.changed(settingsStore);
                                Object objQ21 = composer.rememberedValue();
                                if (zF12 || objQ21 == emptyMarker) {
                                    // ParamCallback captures pageIndex and sortOrder with selector
                                    // 16. The combined | check rebuilds it when either holder
                                    // changes.
                                    objQ21 = new ParamCallback(counterState2, 16, settingsStore);
                                    composer.updateRememberedValue(objQ21);
                                }
                                OneArgCallback oneArgCallback5 = (OneArgCallback) objQ21;
                                ValueState valueState3 = this.enabled;
                                boolean booleanValue = ((Boolean) valueState3.getValue()).booleanValue();
                                boolean zH12 = composer.changedInstance(userPreferences);
                                Object objQ22 = composer.rememberedValue();
                                if (zH12 || objQ22 == emptyMarker) {
                                    // The ToggleCallback captures preferences and the enabled
                                    // holder, but its key check covers only the preferences
                                    // instance.
                                    objQ22 = new ToggleCallback(userPreferences, valueState3, 0);
                                    composer.updateRememberedValue(objQ22);
                                }
                                // The home screen gets its three state reads, the playlist strings
                                // and seven callbacks, plus the page index, the title, the enabled
                                // flag and defaultModifier.
                                HomeScreen.show(noArgCallback2, noArgCallback4, homeUiState, oneArgCallback4, str3, str4, searchUiState2, noArgCallback5, str5, noArgCallback6, noArgCallback7, intValue2, str6, oneArgCallback5, booleanValue, (OneArgCallback) objQ22, defaultModifier, composer, 0);
                                composer.end(false);
                                return voidResult;
                            }
                            ViewModelErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            break;
                        }
                        default:
                            // An ordinal above 6 opens and closes an empty group and then calls
                            // unreachable. The null return is reached only if that call returns.
                            composer.startReplaceGroup(-1017234695);
                            composer.end(false);
                            ViewModelErrors.unreachable();
                            return null;
                    }
                    // Control arrives here only from the breaks after illegalState in cases 1, 4,
                    // 5 and 6, so those paths return null.
                    voidResult = null;
                } else {
                    // When shouldExecute returns false, the group's content is skipped and
                    // VoidResult.INSTANCE is returned.
                    composer.skipToGroupEnd();
                }
                return voidResult;
            }
            default: {
                // Here arg holds a ValueState. It is forwarded unread as the inner instance's
                // final argument, where it becomes that instance's enabled field.
                ValueState valueState2 = (ValueState) obj5;
                ScreenHost screenHost2 = (ScreenHost) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Throws NullPointerException for a null ScreenHost before the flags are checked.
                screenHost2.getClass();
                // Same flag handling as branch 0, but the check uses changed() on the host instead of
                // changed() on an ordinal.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(screenHost2) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // The ContentType read here becomes the crossfade's target value. The inner
                    // instance's invoke expects a ContentType as its first argument.
                    ContentType contentType2 = (ContentType) valueState.getValue();
                    String str5 = this.playlistUrl;
                    ChannelRepository channelRepository2 = this.repository;
                    OneArgCallback oneArgCallback5 = this.onSearch;
                    OneArgCallback oneArgCallback6 = this.onDismiss;
                    OneArgCallback oneArgCallback7 = this.onSelectItem;
                    UserPreferences userPreferences2 = this.preferences;
                    TwoArgCallback twoArgCallback4 = this.onChange;
                    NoArgCallback noArgCallback6 = this.onRetryAction;
                    Context context2 = this.context;
                    NoArgCallback noArgCallback7 = this.onNavigate;
                    ValueState valueState3 = this.title;
                    PlaylistInfo playlistInfo2 = this.info;
                    CounterState counterState2 = this.pageIndex;
                    SettingsStore settingsStore2 = this.sortOrder;
                    CounterState counterState3 = this.countState;
                    SelectionState selectionState2 = this.selectedSet;
                    ThemeHolder themeHolder = this.theme;
                    ValueState valueState4 = this.enabled;
                    obj4 = voidResult;
                    // A fresh branch-0 instance is built on every execution and handed to
                    // rememberComposableLambda under a fixed key, with "section" as the crossfade
                    // label. Positional passing shifts three holders: the inner contentType
                    // receives this.title, the inner title receives this.enabled, and the inner
                    // enabled receives arg. pageIndex and countState keep their roles.
                    ListUtils.crossfade(contentType2, null, null, "section", ComposeUtils.rememberComposableLambda(-818934712, new SectionContent(str5, channelRepository2, oneArgCallback5, oneArgCallback6, oneArgCallback7, userPreferences2, twoArgCallback4, noArgCallback6, screenHost2, context2, noArgCallback7, valueState3, playlistInfo2, counterState2, settingsStore2, counterState3, selectionState2, themeHolder, valueState4, valueState2), composer2), composer2, 27648, 6);
                } else {
                    // When skipped, no inner instance is built and the method still returns
                    // VoidResult.INSTANCE.
                    composer2.skipToGroupEnd();
                    obj4 = voidResult;
                }
                return obj4;
            }
        }
    }
}
