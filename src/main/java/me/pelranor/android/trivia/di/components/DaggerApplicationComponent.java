/*
 * Builds and holds the app's object graph, then hands out shared services or fills the injected
 * fields of the App, activities, fragments and the game-session controller. The Builder collects
 * modules, and the private constructor calls initialize, which wires each provider from providers
 * assigned before it. Most providers are wrapped in Dagger's DoubleCheck, so each object is made
 * once on the first get() and then reused for the component's lifetime. The Gson, OkHttpClient,
 * NetworkUtils, SharedPreferencesDataStore and MemoryDataStore bindings are not wrapped and call
 * their factory on every get(). Activity subcomponents are inner classes that read these providers
 * directly, so they share the cached objects while keeping their own activity and Router, and
 * fragment subcomponents nest one level deeper inside an activity subcomponent.
 */
package me.pelranor.android.trivia.di.components;

import android.content.Context;
import android.location.LocationManager;

import com.google.common.hash.HashFunction;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.nio.charset.Charset;

import javax.inject.Provider;

import me.pelranor.android.trivia.App;
import me.pelranor.android.trivia.App_MembersInjector;
import me.pelranor.android.trivia.data.repository.AuthRepository;
import me.pelranor.android.trivia.data.repository.AuthRepository_Factory;
import me.pelranor.android.trivia.data.repository.CashoutRepository;
import me.pelranor.android.trivia.data.repository.CashoutRepository_Factory;
import me.pelranor.android.trivia.data.repository.GameRepository;
import me.pelranor.android.trivia.data.repository.GameRepository_Factory;
import me.pelranor.android.trivia.data.repository.ProfileRepository;
import me.pelranor.android.trivia.data.repository.ProfileRepository_Factory;
import me.pelranor.android.trivia.data.repository.TopRepository;
import me.pelranor.android.trivia.data.repository.TopRepository_Factory;
import me.pelranor.android.trivia.data.store.http.NetworkDataStore;
import me.pelranor.android.trivia.data.store.http.NetworkDataStore_Factory;
import me.pelranor.android.trivia.data.store.http.ServiceProvider;
import me.pelranor.android.trivia.data.store.memory.MemoryDataStore_Factory;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore;
import me.pelranor.android.trivia.data.store.sp.SharedPreferencesDataStore_Factory;
import me.pelranor.android.trivia.di.modules.ActivityModule;
import me.pelranor.android.trivia.di.modules.ActivityModule_ProvideActivityFactory;
import me.pelranor.android.trivia.di.modules.ActivityModule_ProvideRouterFactory;
import me.pelranor.android.trivia.di.modules.AnalyticsModule;
import me.pelranor.android.trivia.di.modules.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import me.pelranor.android.trivia.di.modules.ApplicationModule;
import me.pelranor.android.trivia.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import me.pelranor.android.trivia.di.modules.ApplicationModule_ProvideApplicationFactory;
import me.pelranor.android.trivia.di.modules.ApplicationModule_ProvideLocationManagerFactory;
import me.pelranor.android.trivia.di.modules.ApplicationModule_ProvidePhoneNumberUtilFactory;
import me.pelranor.android.trivia.di.modules.FragmentModule;
import me.pelranor.android.trivia.di.modules.NetworkModule;
import me.pelranor.android.trivia.di.modules.NetworkModule_ProvideGsonApiMainFactory;
import me.pelranor.android.trivia.di.modules.NetworkModule_ProvideOkhttpClientApiMainFactory;
import me.pelranor.android.trivia.di.modules.NetworkModule_ProvidePicassoFactory;
import me.pelranor.android.trivia.di.modules.NetworkModule_ProvideServiceProviderFactory;
import me.pelranor.android.trivia.di.modules.SigningModule;
import me.pelranor.android.trivia.di.modules.SigningModule_ProvideCharsetFactory;
import me.pelranor.android.trivia.di.modules.SigningModule_ProvideHashFunctionFactory;
import me.pelranor.android.trivia.di.modules.SigningModule_ProvideHintDetectorFactory;
import me.pelranor.android.trivia.di.modules.SigningModule_ProvideSigningUtilFactory;
import me.pelranor.android.trivia.di.modules.SoundModule;
import me.pelranor.android.trivia.di.modules.SoundModule_ProvideSoundManagerFactory;
import me.pelranor.android.trivia.domain.Repository;
import me.pelranor.android.trivia.domain.Repository_Factory;
import me.pelranor.android.trivia.domain.controller.ErrorHandler;
import me.pelranor.android.trivia.domain.controller.ErrorHandler_Factory;
import me.pelranor.android.trivia.domain.controller.GameSessionController;
import me.pelranor.android.trivia.domain.controller.GameSessionController_Factory;
import me.pelranor.android.trivia.domain.controller.GameSessionController_MembersInjector;
import me.pelranor.android.trivia.domain.controller.Router;
import me.pelranor.android.trivia.domain.controller.SoundManager;
import me.pelranor.android.trivia.ui.activity.AboutActivity;
import me.pelranor.android.trivia.ui.activity.AboutActivity_MembersInjector;
import me.pelranor.android.trivia.ui.activity.BaseActivity;
import me.pelranor.android.trivia.ui.activity.BaseActivity_MembersInjector;
import me.pelranor.android.trivia.ui.activity.CashoutHistoryActivity;
import me.pelranor.android.trivia.ui.activity.GetCodeActivity;
import me.pelranor.android.trivia.ui.activity.GetCodeActivity_MembersInjector;
import me.pelranor.android.trivia.ui.activity.HintsActivity;
import me.pelranor.android.trivia.ui.activity.HintsActivity_MembersInjector;
import me.pelranor.android.trivia.ui.activity.HowToPlayActivity;
import me.pelranor.android.trivia.ui.activity.LifeActivity;
import me.pelranor.android.trivia.ui.activity.LifeActivity_MembersInjector;
import me.pelranor.android.trivia.ui.activity.PhoneCodePickerActivity;
import me.pelranor.android.trivia.ui.activity.PhoneCodePickerActivity_MembersInjector;
import me.pelranor.android.trivia.ui.activity.ProfileActivity;
import me.pelranor.android.trivia.ui.activity.ProfileActivity_MembersInjector;
import me.pelranor.android.trivia.ui.activity.SendCodeActivity;
import me.pelranor.android.trivia.ui.activity.SendCodeActivity_MembersInjector;
import me.pelranor.android.trivia.ui.activity.SplashActivity;
import me.pelranor.android.trivia.ui.activity.StartActivity;
import me.pelranor.android.trivia.ui.activity.StartActivity_MembersInjector;
import me.pelranor.android.trivia.ui.activity.StreamActivity;
import me.pelranor.android.trivia.ui.activity.StreamActivity_MembersInjector;
import me.pelranor.android.trivia.ui.activity.ToolbarActivity;
import me.pelranor.android.trivia.ui.activity.TopActivity;
import me.pelranor.android.trivia.ui.activity.TopActivity_MembersInjector;
import me.pelranor.android.trivia.ui.activity.WaitingActivity;
import me.pelranor.android.trivia.ui.activity.WaitingActivity_MembersInjector;
import me.pelranor.android.trivia.ui.activity.WebViewActivity;
import me.pelranor.android.trivia.ui.fragment.BaseFragment;
import me.pelranor.android.trivia.ui.fragment.BaseFragment_MembersInjector;
import me.pelranor.android.trivia.ui.fragment.BonusFragment;
import me.pelranor.android.trivia.ui.fragment.ChatFragment;
import me.pelranor.android.trivia.ui.fragment.ChatFragment_MembersInjector;
import me.pelranor.android.trivia.ui.fragment.GameDialogFragment;
import me.pelranor.android.trivia.ui.fragment.NewHighScoreFragment;
import me.pelranor.android.trivia.ui.fragment.NewHighScoreFragment_MembersInjector;
import me.pelranor.android.trivia.ui.fragment.QuestionFragment;
import me.pelranor.android.trivia.ui.fragment.QuestionFragment_MembersInjector;
import me.pelranor.android.trivia.ui.fragment.UseLifeFragment;
import me.pelranor.android.trivia.ui.fragment.UseLifeFragment_MembersInjector;
import me.pelranor.android.trivia.ui.fragment.WinnerFragment;
import me.pelranor.android.trivia.ui.fragment.WinnerFragment_MembersInjector;
import me.pelranor.android.trivia.ui.fragment.YouWonFragment;
import me.pelranor.android.trivia.ui.fragment.YouWonFragment_MembersInjector;
import me.pelranor.android.trivia.utils.HintDetector;
import me.pelranor.android.trivia.utils.NetworkUtils;
import me.pelranor.android.trivia.utils.NetworkUtils_Factory;
import me.pelranor.android.trivia.utils.SigningUtil;

import okhttp3.OkHttpClient;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached hash function shared by the signing util and the hint detector, so both receive the
   * same instance.
   */
  private Provider<HashFunction> provideHashFunctionProvider;

  private Provider<Charset> provideCharsetProvider;

  private Provider<SigningUtil> provideSigningUtilProvider;

  /**
   * Kept only so getGson can call the module's provide method directly, outside any provider.
   */
  private NetworkModule networkModule;

  /**
   * Not cached itself, but its only consumer is the cached ServiceProvider, so in practice it is
   * asked for once, when that ServiceProvider is first built.
   */
  private Provider<OkHttpClient> provideOkhttpClientApiMainProvider;

  /**
   * Unscoped: every get() calls the module again. Inside the graph it feeds only the cached
   * ServiceProvider.
   */
  private Provider<Gson> provideGsonApiMainProvider;

  private Provider<ServiceProvider> provideServiceProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<App> provideApplicationProvider;

  /**
   * Unscoped. Its only consumer here is the cached NetworkDataStore, so it is asked for once, when
   * that store is first built.
   */
  private Provider<NetworkUtils> networkUtilsProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<GameRepository> gameRepositoryProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<NetworkDataStore> networkDataStoreProvider;

  /**
   * Unscoped binding, so no store is cached here. getSpsDataStore builds its own instance instead
   * of going through this provider.
   */
  private Provider<SharedPreferencesDataStore> sharedPreferencesDataStoreProvider;

  private Provider<TopRepository> topRepositoryProvider;

  private Provider<CashoutRepository> cashoutRepositoryProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * Top-level facade, built from the five repositories, the error handler and analytics. Its get()
   * forces all of those to exist.
   */
  private Provider<Repository> repositoryProvider;

  private Provider<HintDetector> provideHintDetectorProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<Picasso> providePicassoProvider;

  private Provider<SoundManager> provideSoundManagerProvider;

  private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

  /**
   * Only build() reaches this, after every module field in the builder is non-null.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);

  }

  /**
   * Entry point: set at least applicationModule on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider references it is given at create time. A
   * provider passed in before its field was assigned would be captured as null and would fail on
   * its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wrapping in DoubleCheck means the module method runs only on the first get(), for example
    // when App is injected, and later calls return that same LocationManager.
    this.provideLocationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationManagerFactory.create(builder.applicationModule));
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    // The error handler depends only on the cached application context, so it can be created
    // before any network wiring.
    this.errorHandlerProvider = DoubleCheck.provider(ErrorHandler_Factory.create(provideApplicationContextProvider));
    this.provideGsonApiMainProvider = NetworkModule_ProvideGsonApiMainFactory.create(builder.networkModule);
    this.provideHashFunctionProvider = DoubleCheck.provider(SigningModule_ProvideHashFunctionFactory.create(builder.signingModule));
    this.provideCharsetProvider = DoubleCheck.provider(SigningModule_ProvideCharsetFactory.create(builder.signingModule));
    // Must follow the hash function and charset assignments just above, because their provider
    // references are passed in here.
    this.provideSigningUtilProvider = DoubleCheck.provider(SigningModule_ProvideSigningUtilFactory.create(builder.signingModule, provideHashFunctionProvider, provideCharsetProvider));
    // The HTTP client is given the signing util provider, so it can only be built after that
    // provider exists.
    this.provideOkhttpClientApiMainProvider = NetworkModule_ProvideOkhttpClientApiMainFactory.create(builder.networkModule, provideSigningUtilProvider);
    // Combines the Gson and OkHttpClient providers. Because this result is cached, those two
    // unscoped factories are called only when it is first created.
    this.provideServiceProvider = DoubleCheck.provider(NetworkModule_ProvideServiceProviderFactory.create(builder.networkModule, provideGsonApiMainProvider, provideOkhttpClientApiMainProvider));
    this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));
    // NetworkUtils is given the App instance from the cached application provider, not the plain
    // Context.
    this.networkUtilsProvider = NetworkUtils_Factory.create(provideApplicationProvider);
    // The network store is cached and is passed on as the same provider to every repository below.
    this.networkDataStoreProvider = DoubleCheck.provider(NetworkDataStore_Factory.create(provideServiceProvider, networkUtilsProvider));
    this.sharedPreferencesDataStoreProvider = SharedPreferencesDataStore_Factory.create(provideApplicationContextProvider);
    // MemoryDataStore_Factory.create() is called separately for each repository. It is unscoped,
    // so no memory store is shared through the component.
    this.authRepositoryProvider = DoubleCheck.provider(AuthRepository_Factory.create(networkDataStoreProvider, MemoryDataStore_Factory.create(), sharedPreferencesDataStoreProvider));
    this.gameRepositoryProvider = DoubleCheck.provider(GameRepository_Factory.create(networkDataStoreProvider, MemoryDataStore_Factory.create(), sharedPreferencesDataStoreProvider));
    this.profileRepositoryProvider = DoubleCheck.provider(ProfileRepository_Factory.create(networkDataStoreProvider, MemoryDataStore_Factory.create(), sharedPreferencesDataStoreProvider));
    // The top-list repository also takes the auth repository provider, so it must be wired after
    // that provider is assigned.
    this.topRepositoryProvider = DoubleCheck.provider(TopRepository_Factory.create(networkDataStoreProvider, MemoryDataStore_Factory.create(), sharedPreferencesDataStoreProvider, authRepositoryProvider));
    // The cashout repository takes only the network and shared-preferences stores, with no memory
    // store.
    this.cashoutRepositoryProvider = DoubleCheck.provider(CashoutRepository_Factory.create(networkDataStoreProvider, sharedPreferencesDataStoreProvider));
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(builder.analyticsModule, provideApplicationContextProvider));
    // Must come last among the repositories: it needs all five repository providers plus the error
    // handler and analytics, which are already assigned above.
    this.repositoryProvider = DoubleCheck.provider(Repository_Factory.create(authRepositoryProvider, gameRepositoryProvider, profileRepositoryProvider, topRepositoryProvider, cashoutRepositoryProvider, errorHandlerProvider, provideFirebaseAnalyticsProvider));
    // Reuses the same cached hash and charset providers as the signing util.
    this.provideHintDetectorProvider = DoubleCheck.provider(SigningModule_ProvideHintDetectorFactory.create(builder.signingModule, provideHashFunctionProvider, provideCharsetProvider));
    // Stored here for getGson. The assignment could sit anywhere in this method, since no provider
    // reads the field.
    this.networkModule = builder.networkModule;
    this.providePicassoProvider = DoubleCheck.provider(NetworkModule_ProvidePicassoFactory.create(builder.networkModule, provideApplicationContextProvider));
    this.provideSoundManagerProvider = DoubleCheck.provider(SoundModule_ProvideSoundManagerFactory.create(builder.soundModule, provideApplicationContextProvider));
    this.providePhoneNumberUtilProvider = DoubleCheck.provider(ApplicationModule_ProvidePhoneNumberUtilFactory.create(builder.applicationModule, provideApplicationContextProvider));
  }

  @Override
  public void inject(App instance) {
    // Sets the App's fields in place; the App is not created here.
    injectApp(instance);
  }

  @Override
  public Repository getRepository() {
    // Returns the same Repository on every call once it exists, and the first call builds its
    // whole dependency chain.
    return repositoryProvider.get();
  }

  @Override
  public ErrorHandler getErrorHandler() {
    return errorHandlerProvider.get();
  }

  @Override
  public SharedPreferencesDataStore getSpsDataStore() {
    // Builds a new store on every call around the cached application context, so two calls give
    // two separate objects.
    return new SharedPreferencesDataStore(provideApplicationContextProvider.get());
  }

  @Override
  public HintDetector getHintDetector() {
    // Same cached instance that GameSessionController receives through injection.
    return provideHintDetectorProvider.get();
  }

  @Override
  public SigningUtil getSignUtil() {
    // Same cached instance the OkHttpClient factory was given, so callers and the HTTP client
    // share one signing util.
    return provideSigningUtilProvider.get();
  }

  @Override
  public Gson getGson() {
    // Calls the module method on every call, so results are not cached. checkNotNull throws
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(NetworkModule_ProvideGsonApiMainFactory.proxyProvideGsonApiMain(networkModule), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FirebaseAnalytics getFirebaseAnalytics() {
    return provideFirebaseAnalyticsProvider.get();
  }

  @Override
  public ActivityComponent plusActivityComponent(ActivityModule activityModule) {
    // Each call returns a new subcomponent with its own cached activity and Router. Create one per
    // activity and do not reuse it across activities.
    return new ActivityComponentImpl(activityModule);
  }

  @CanIgnoreReturnValue
  private App injectApp(App instance) {
    App_MembersInjector.injectMLocationManager(instance, provideLocationManagerProvider.get());
    App_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * applicationModule must be supplied. The other four modules are created with their no-argument
   * constructors in build() if left unset.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private SigningModule signingModule;

    private AnalyticsModule analyticsModule;

    private SoundModule soundModule;

    private Builder() {
    }

    /**
     * The check runs before any defaults are filled in, so builder().build() with no application
     * module throws IllegalStateException and creates no providers.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // The defaults are written back into the builder, so calling build() again on the same
      // builder reuses these module objects.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (signingModule == null) {
        this.signingModule = new SigningModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (soundModule == null) {
        this.soundModule = new SoundModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, not later inside build(). Calling a
     * setter twice keeps the last module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder signingModule(SigningModule signingModule) {
      this.signingModule = Preconditions.checkNotNull(signingModule);
      return this;
    }

    public Builder soundModule(SoundModule soundModule) {
      this.soundModule = Preconditions.checkNotNull(soundModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }
  }

  /**
   * A non-static inner class, so it reads the outer component's cached providers directly. Its own
   * state is only the activity module and the two providers built from it.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<BaseActivity> provideActivityProvider;

    private Provider<Router> provideRouterProvider;

    private final ActivityModule activityModule;

    /**
     * The module null check runs before initialize, because initialize passes the module to the
     * factories.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));
      // The Router needs this subcomponent's activity provider and the app-wide analytics
      // provider, so the activity provider must be assigned first.
      this.provideRouterProvider = DoubleCheck.provider(ActivityModule_ProvideRouterFactory.create(activityModule, provideActivityProvider, provideFirebaseAnalyticsProvider));
    }

    /**
     * Java picks an overload by the argument's static type at compile time. An activity passed as
     * BaseActivity gets only the five base fields and none of its own subclass fields.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(HintsActivity activity) {
      injectHintsActivity(activity);
    }

    @Override
    public void inject(LifeActivity activity) {
      injectLifeActivity(activity);
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(StartActivity activity) {
      injectStartActivity(activity);
    }

    @Override
    public void inject(StreamActivity activity) {
      injectStreamActivity(activity);
    }

    @Override
    public void inject(ToolbarActivity activity) {
      injectToolbarActivity(activity);
    }

    @Override
    public void inject(WaitingActivity activity) {
      injectWaitingActivity(activity);
    }

    @Override
    public void inject(PhoneCodePickerActivity activity) {
      injectPhoneCodePickerActivity(activity);
    }

    @Override
    public void inject(GetCodeActivity activity) {
      injectGetCodeActivity(activity);
    }

    @Override
    public void inject(SendCodeActivity activity) {
      injectSendCodeActivity(activity);
    }

    @Override
    public void inject(TopActivity activity) {
      injectTopActivity(activity);
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    @Override
    public void inject(HowToPlayActivity activity) {
      injectHowToPlayActivity(activity);
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    @Override
    public void inject(CashoutHistoryActivity activity) {
      injectCashoutHistoryActivity(activity);
    }

    /**
     * Not cached: each call makes a new controller and fills its fields. StreamActivity injection
     * calls this, so every injected StreamActivity gets its own controller.
     */
    @Override
    public GameSessionController getGameSessionController() {
      return injectGameSessionController(GameSessionController_Factory.newGameSessionController());
    }

    @Override
    public FragmentComponent plusFragmentComponent(FragmentModule fragmentModule) {
      // Nested inside this activity subcomponent, so a fragment component can reach both the
      // activity-level and the application-level providers.
      return new FragmentComponentImpl(fragmentModule);
    }

    @CanIgnoreReturnValue
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HintsActivity injectHintsActivity(HintsActivity instance) {
      BaseActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
      // Same cached Repository instance as the base-class field set a few lines above, stored
      // again in the subclass's own field.
      HintsActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LifeActivity injectLifeActivity(LifeActivity instance) {
      BaseActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
      // Same pattern: base fields first, then the subclass's own repository field with the same
      // cached instance.
      LifeActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
      // Gets the same cached Picasso that was just stored in the base-class field.
      ProfileActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // SplashActivity has no fields of its own here, only the five shared base fields.
      BaseActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StartActivity injectStartActivity(StartActivity instance) {
      BaseActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
      // The subclass repository field is given the same cached Repository as the base field.
      StartActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StreamActivity injectStreamActivity(StreamActivity instance) {
      BaseActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
      StreamActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      // The cached sound manager is shared with QuestionFragment and UseLifeFragment, which
      // receive the same instance.
      StreamActivity_MembersInjector.injectMSound(instance, provideSoundManagerProvider.get());
      // Builds and injects a new GameSessionController for this activity rather than reusing a
      // cached one.
      StreamActivity_MembersInjector.injectMController(instance, getGameSessionController());
      return instance;
    }

    @CanIgnoreReturnValue
    private ToolbarActivity injectToolbarActivity(ToolbarActivity instance) {
      // ToolbarActivity gets only the five base fields.
      BaseActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WaitingActivity injectWaitingActivity(WaitingActivity instance) {
      BaseActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
      // Both subclass fields reuse the cached Repository and Picasso already placed in the base
      // fields.
      WaitingActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      WaitingActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PhoneCodePickerActivity injectPhoneCodePickerActivity(
        PhoneCodePickerActivity instance) {
      BaseActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
      // Own repository field set from the same cached Repository.
      PhoneCodePickerActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GetCodeActivity injectGetCodeActivity(GetCodeActivity instance) {
      BaseActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
      GetCodeActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      // The phone number util is cached, so it is built with the application context once, on the
      // first GetCodeActivity injection.
      GetCodeActivity_MembersInjector.injectPhoneNumberUtil(instance, providePhoneNumberUtilProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SendCodeActivity injectSendCodeActivity(SendCodeActivity instance) {
      BaseActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
      // Own repository field set from the same cached Repository.
      SendCodeActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TopActivity injectTopActivity(TopActivity instance) {
      BaseActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
      // Own repository field set from the same cached Repository.
      TopActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      BaseActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
      // Own repository field set from the same cached Repository.
      AboutActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HowToPlayActivity injectHowToPlayActivity(HowToPlayActivity instance) {
      // HowToPlayActivity gets only the five base fields.
      BaseActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      // WebViewActivity gets only the five base fields.
      BaseActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CashoutHistoryActivity injectCashoutHistoryActivity(CashoutHistoryActivity instance) {
      // CashoutHistoryActivity gets only the five base fields, with no separate cashout
      // dependency.
      BaseActivity_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      BaseActivity_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      BaseActivity_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
      BaseActivity_MembersInjector.injectMRouter(instance, provideRouterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GameSessionController injectGameSessionController(GameSessionController instance) {
      GameSessionController_MembersInjector.injectMRepo(instance, repositoryProvider.get());
      GameSessionController_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
      GameSessionController_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
      GameSessionController_MembersInjector.injectMHintDetector(instance, provideHintDetectorProvider.get());
      return instance;
    }

    /**
     * Holds only the fragment module. Each injection below reads application-level providers
     * reached through the enclosing instances, so nothing is cached per fragment component.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private final FragmentModule fragmentModule;

      private FragmentComponentImpl(FragmentModule fragmentModule) {
        this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      }

      /**
       * As with activities, the overload is chosen by static type, so a subclass passed as
       * BaseFragment receives only the analytics field.
       */
      @Override
      public void inject(BaseFragment fragment) {
        injectBaseFragment(fragment);
      }

      @Override
      public void inject(GameDialogFragment fragment) {
        injectGameDialogFragment(fragment);
      }

      @Override
      public void inject(WinnerFragment fragment) {
        injectWinnerFragment(fragment);
      }

      @Override
      public void inject(BonusFragment fragment) {
        injectBonusFragment(fragment);
      }

      @Override
      public void inject(QuestionFragment fragment) {
        injectQuestionFragment(fragment);
      }

      @Override
      public void inject(UseLifeFragment fragment) {
        injectUseLifeFragment(fragment);
      }

      @Override
      public void inject(ChatFragment fragment) {
        injectChatFragment(fragment);
      }

      @Override
      public void inject(YouWonFragment fragment) {
        injectYouWonFragment(fragment);
      }

      @Override
      public void inject(NewHighScoreFragment fragment) {
        injectNewHighScoreFragment(fragment);
      }

      @CanIgnoreReturnValue
      private BaseFragment injectBaseFragment(BaseFragment instance) {
        // Every fragment injection sets this same cached analytics instance first.
        BaseFragment_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private GameDialogFragment injectGameDialogFragment(GameDialogFragment instance) {
        // GameDialogFragment gets only the analytics field.
        BaseFragment_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private WinnerFragment injectWinnerFragment(WinnerFragment instance) {
        BaseFragment_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
        // Same cached Picasso that activities receive.
        WinnerFragment_MembersInjector.injectMPicasso(instance, providePicassoProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private BonusFragment injectBonusFragment(BonusFragment instance) {
        // BonusFragment gets only the analytics field.
        BaseFragment_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private QuestionFragment injectQuestionFragment(QuestionFragment instance) {
        BaseFragment_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
        // Same cached sound manager that StreamActivity holds, so fragment and activity share one
        // instance.
        QuestionFragment_MembersInjector.injectMSound(instance, provideSoundManagerProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private UseLifeFragment injectUseLifeFragment(UseLifeFragment instance) {
        BaseFragment_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
        // Shares the cached sound manager with QuestionFragment and StreamActivity.
        UseLifeFragment_MembersInjector.injectMSound(instance, provideSoundManagerProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private ChatFragment injectChatFragment(ChatFragment instance) {
        BaseFragment_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
        // The chat fragment gets the cached Repository and error handler, the same instances its
        // host activity holds.
        ChatFragment_MembersInjector.injectMRepo(instance, repositoryProvider.get());
        ChatFragment_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private YouWonFragment injectYouWonFragment(YouWonFragment instance) {
        BaseFragment_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
        // Same cached Repository and error handler as activities and other fragments.
        YouWonFragment_MembersInjector.injectMRepo(instance, repositoryProvider.get());
        YouWonFragment_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
        return instance;
      }

      @CanIgnoreReturnValue
      private NewHighScoreFragment injectNewHighScoreFragment(NewHighScoreFragment instance) {
        BaseFragment_MembersInjector.injectMFirebase(instance, provideFirebaseAnalyticsProvider.get());
        // Same cached Repository and error handler as the YouWon and chat fragments.
        NewHighScoreFragment_MembersInjector.injectMRepo(instance, repositoryProvider.get());
        NewHighScoreFragment_MembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
        return instance;
      }
    }
  }
}
