/*
 * Builds and holds the app's dependency graph as public Provider fields that other classes call
 * get() on. The constructor only wires up lambdas, so no object is made until its provider is
 * first asked. From then on, DoubleCheck keeps the first result and later calls share it. The
 * providers not wrapped in DoubleCheck are context, leitnerCrud, session and leitnerStorage, and
 * they run their lambda on every get(). Each lambda resolves its dependencies by calling other
 * providers. Asking for apolloClient, for example, pulls in preferences, oAuthAuthenticator,
 * authApi, session, appId and firebaseInstanceId on the way.
 */
package com.obnera.dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloClient;
import com.obnera.api.SyncApolloClient;
import com.obnera.api.SynchronizationServiceConnection;
import com.obnera.api.auth.AuthApi;
import com.obnera.api.auth.OAuthAuthenticator;
import com.obnera.api.auth.SessionManager;
import com.obnera.api.auth.model.Session;
import com.obnera.api.SynchronizationServiceConnection;
import com.obnera.data.datasource.IDataSource;
import com.obnera.data.datasource.IDataSourceFactory;
import com.obnera.data.user.LeitnerStorage;
import com.obnera.data.user.room.UserDatabaseInterface;
import com.obnera.data.user.room.UserDatabaseModule;
import com.obnera.data.user.room.UserDatabaseModule_ProvideUserDatabaseFactory;
import com.obnera.data.vocab.CategoryRepository;
import com.obnera.data.vocab.CourseRepository;
import com.obnera.data.vocab.DictionaryRepository;
import com.obnera.data.vocab.VocabSettingRepository;
import com.obnera.data.vocab.WordCardIdProviderFactory;
import com.obnera.data.vocab.WordCardRepository;
import com.obnera.market.BaseMarket;
import com.obnera.util.AppId;
import com.obnera.util.AppLang;
import com.obnera.util.KeyGenerator;
import com.obnera.vocab.deutsch.BuildConfig;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerCrud;
import com.google.firebase.iid.FirebaseInstanceId;
import com.obnera.vocab.deutsch.ui.leitner.LeitnerManager;
import com.obnera.vocab.deutsch.ui.listening.SentenceWordTranslationFinder;

import dagger.internal.DoubleCheck;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

/**
 * The app's object graph, written by hand in the form Dagger would generate: each singleton is
 * made once, on first use, through the modules of this package.
 */
public class CoreComponent {
    /**
     * Always returns the Application passed to the constructor, so no caching wrapper is needed.
     */
    public final Provider<Context> context;
    public final Provider<SharedPreferences> preferences;
    public final Provider<SharedPreferences> userPreferences;
    public final Provider<KeyGenerator> keyGenerator;
    public final Provider<IDataSourceFactory> dataSourceFactory;
    /**
     * Built from the one IDataSourceFactory. Every repository below that takes a data source
     * therefore shares this single IDataSource.
     */
    public final Provider<IDataSource> dataSource;
    public final Provider<UserDatabaseInterface> userDatabase;
    /**
     * Fixed to AppLang.GERMAN. Every provider that takes a language gets this one instance.
     */
    public final Provider<AppLang> lang;
    public final Provider<AppId> appId;
    public final Provider<BaseMarket> market;
    public final Provider<WordCardRepository> wordCardRepository;
    public final Provider<DictionaryRepository> dictionaryRepository;
    /** Not a singleton: each get() gives a new LeitnerCrud for one screen item. */
    public final Provider<LeitnerCrud> leitnerCrud;
    public final Provider<SentenceWordTranslationFinder> sentenceWordTranslationFinder;
    public final Provider<VocabSettingRepository> vocabSettingRepository;
    public final Provider<CategoryRepository> categoryRepository;
    public final Provider<WordCardIdProviderFactory> wordCardIdProviderFactory;
    public final Provider<FirebaseInstanceId> firebaseInstanceId;
    /** Not a singleton: each sign-in reads the device and push fields anew. */
    public final Provider<Single<Session>> session;
    public final Provider<AuthApi> authApi;
    public final Provider<SessionManager> sessionManager;
    public final Provider<OAuthAuthenticator> oAuthAuthenticator;
    public final Provider<ApolloClient> apolloClient;
    /** One for the review screen, the settings and the widget. */
    public final Provider<LeitnerManager> leitnerManager;
    /**
     * Not a singleton: each get() reads the storage of the current language (on the io thread,
     * waited for).
     */
    public final Provider<LeitnerStorage> leitnerStorage;
    public final Provider<SynchronizationServiceConnection> synchronizationServiceConnection;
    public final Provider<CourseRepository> courseRepository;

    /**
     * The Application that holds the graph, for the classes it does not inject itself.
     */
    public interface Owner {
        CoreComponent getCoreComponent();
    }

    public CoreComponent(Application application) {
        // The module objects are created once here and captured by the lambdas below, so every
        // provider that uses a module uses the same module instance.
        SharedPreferenceModule preferenceModule = SharedPreferenceModule_Proxy.newInstance();
        KeyGeneratorModule keyGeneratorModule = new KeyGeneratorModule();
        DataSourceModule dataSourceModule = new DataSourceModule();

        // Each assignment below must come after the providers its lambda reads. Java rejects
        // reading a blank final field by simple name inside a lambda before that field is
        // definitely assigned. Moving appId above preferences, for example, would stop the
        // constructor compiling.
        context = () -> application;
        // DoubleCheck.provider runs the lambda on the first get() and returns that same object
        // afterwards. It locks so that concurrent first calls still build only one.
        preferences = DoubleCheck.provider(
                () -> preferenceModule.provideSharedPreferences(context.get()));
        userPreferences = DoubleCheck.provider(
                () -> preferenceModule.provideUserPreferences(context.get()));
        keyGenerator = DoubleCheck.provider(
                () -> keyGeneratorModule.provideKeyGenerator(preferences.get()));
        dataSourceFactory = DoubleCheck.provider(
                () -> dataSourceModule.provideDataSourceFactory(context.get(), keyGenerator.get()));
        dataSource = DoubleCheck.provider(
                () -> dataSourceModule.provideDataSource(dataSourceFactory.get()));
        // Passes the context provider itself to UserDatabaseModule_ProvideUserDatabaseFactory
        // instead of using a lambda. DoubleCheck still keeps a single database.
        userDatabase = DoubleCheck.provider(UserDatabaseModule_ProvideUserDatabaseFactory.create(
                new UserDatabaseModule(), context));
        lang = DoubleCheck.provider(() -> new AppLang(AppLang.GERMAN));
        appId = DoubleCheck.provider(() -> new AppId(preferences.get()));
        market = DoubleCheck.provider(BaseMarket::new);
        wordCardRepository = DoubleCheck.provider(() -> new WordCardRepository(dataSource.get()));
        dictionaryRepository = DoubleCheck.provider(
                () -> new DictionaryRepository(dataSource.get(), lang.get()));
        // userDatabase and lang are singletons, so every new LeitnerCrud shares them.
        leitnerCrud = () -> new LeitnerCrud(userDatabase.get(), lang.get());
        sentenceWordTranslationFinder = DoubleCheck.provider(() -> new SentenceWordTranslationFinder(
                dictionaryRepository.get(), wordCardRepository.get()));
        vocabSettingRepository = DoubleCheck.provider(
                () -> new VocabSettingRepository(dataSource.get()));
        categoryRepository = DoubleCheck.provider(
                () -> new CategoryRepository(dataSource.get(), lang.get()));
        wordCardIdProviderFactory = DoubleCheck.provider(
                () -> new WordCardIdProviderFactory(dataSource.get(), userDatabase.get()));
        FirebaseInstanceIdModule firebaseInstanceIdModule = new FirebaseInstanceIdModule();
        SessionModule sessionModule = new SessionModule();
        OAuthAuthenticatorModule oAuthAuthenticatorModule = new OAuthAuthenticatorModule();
        SynchronizationServiceModule synchronizationServiceModule =
                new SynchronizationServiceModule();
        firebaseInstanceId = DoubleCheck.provider(
                firebaseInstanceIdModule::provideFirebaseInstanceId);
        // Each get() calls provideSession again and narrows its result through castSession.
        // authApi is the only reader in this graph and is a singleton, so this lambda runs once
        // for it. Any other caller of session.get() gets a new Single.
        session = () -> castSession(sessionModule.provideSession(context.get(), appId.get(),
                firebaseInstanceId.get(), BuildConfig.FLAVOR_market));
        authApi = DoubleCheck.provider(() -> new AuthApi(preferences.get(), session.get()));
        sessionManager = DoubleCheck.provider(() -> new SessionManager(preferences.get()));
        oAuthAuthenticator = DoubleCheck.provider(() -> oAuthAuthenticatorModule
                .provideOAuthAuthenticator(preferences.get(), authApi.get()));
        // Building the ApolloClient builds the authenticator chain first: oAuthAuthenticator needs
        // authApi, which needs session.
        apolloClient = DoubleCheck.provider(
                () -> SyncApolloClient.create(preferences.get(), oAuthAuthenticator.get()));
        synchronizationServiceConnection = DoubleCheck.provider(() -> synchronizationServiceModule
                .provideSynchronizationServiceConnection(application, preferences.get()));
        // Shares userDatabase, lang, userPreferences and market with leitnerStorage, so both work
        // on the same instances.
        leitnerManager = DoubleCheck.provider(() -> new LeitnerManager(userDatabase.get(),
                lang.get(), userPreferences.get(), market.get()));
        // blockingGet rethrows any error from the Single out of get(). market.get().hasPurchased()
        // is evaluated again on every call, so each new storage reflects the purchase state at
        // that moment.
        leitnerStorage = () -> LeitnerStorage.create(userDatabase.get(), lang.get(),
                userPreferences.get(), market.get().hasPurchased())
                .subscribeOn(Schedulers.io()).blockingGet();
        courseRepository = DoubleCheck.provider(() -> new CourseRepository(dataSource.get()));
    }

    /**
     * Takes the raw Single and returns it as Single<Session>. Generics are erased, so the cast
     * checks nothing at run time, and a wrong item type would only show up where a Session is
     * used.
     */
    @SuppressWarnings("unchecked")
    private static Single<Session> castSession(Single single) {
        return (Single<Session>) single;
    }
}
