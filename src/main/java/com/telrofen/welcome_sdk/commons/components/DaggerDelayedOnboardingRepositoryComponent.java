/*
 * Builds and holds the object graph that hands out the delayed-onboarding repositories, all backed
 * by a DelayedOnboardingDatabase and, for the main repository, an Application, both taken from a
 * BaseComponent. The nested Builder collects an optional module and the required BaseComponent.
 * The private constructor then stores the base component and runs initialize, which feeds two
 * adapter providers over BaseComponent into the module's factories. Five repositories are wrapped
 * in DoubleCheck, so each is created on first request and reused for the life of this component,
 * while the face-match repository is built anew on every call.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerDelayedOnboardingRepositoryComponent implements DelayedOnboardingRepositoryComponent {

  // Obfuscation counters; their parity selects the branches below.
  private static int primaryCounter = 1;
  private static int secondaryCounter = 0;

  /**
   * Kept beyond initialize because getFaceMatchModuleRepository reads the database from it
   * directly on every call instead of going through a provider.
   */
  private final BaseComponent baseComponent;

  private final DaggerDelayedOnboardingRepositoryComponent
      delayedOnboardingRepositoryComponent = this;

  /**
   * Adapter over baseComponent that asks it for the database on each get() rather than caching,
   * shared by all five repository factories.
   */
  private Provider<DelayedOnboardingDatabase> delayedOnboardingDatabaseProvider;

  /**
   * Used only by the DelayedOnboardingRepository factory; the other repositories need just the
   * database.
   */
  private Provider<Application> applicationProvider;

  private Provider<DelayedOnboardingRepository> providesDelayedOnboardingRepositoryProvider;

  private Provider<com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository> providesSelfieScanModuleRepositoryProvider;

  private Provider<com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository> providesIdScanModuleRepositoryProvider;

  private Provider<ProcessIdModuleRepository> providesProcessIdModuleRepositoryProvider;

  private Provider<DocumentScanModuleRepository> providesDocumentScanModuleRepositoryProvider;

  /**
   * Reached only through Builder.build, which has already supplied a default module when none was
   * set and verified that the base component is non-null.
   */
  private DaggerDelayedOnboardingRepositoryComponent(
      DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModuleParam,
      BaseComponent baseComponentParam) {
    this.baseComponent = baseComponentParam;

    // All provider fields stay null until this returns, so no getter can be served during
    // construction.
    initialize(delayedOnboardingRepositoryModuleParam, baseComponentParam);
  }

  /**
   * Each call returns a fresh, empty Builder; setBaseComponent must be called before build, while
   * setModule is optional.
   */
  public static Builder builder() {
    Builder builder = new Builder((byte) 0);
    int i = primaryCounter + 115;
    secondaryCounter = i % 128;
    int i2 = i % 2;

    return builder;
  }

  private void initialize(
      final DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModuleParam,
      final BaseComponent baseComponentParam) {

    // The two adapter providers are created first because every factory call below receives them
    // as arguments; reversing the order would hand the factories null providers.
    this.delayedOnboardingDatabaseProvider = new DaggerDelayedOnboardingRepositoryComponent.DelayedOnboardingDatabaseProvider(baseComponentParam);
    this.applicationProvider = new DaggerDelayedOnboardingRepositoryComponent.ApplicationProvider(baseComponentParam);
    // DoubleCheck.provider memoizes with locking: the first get() runs the module's provider
    // method, and every later get() returns that same object, even when first calls race on
    // several threads.
    this.providesDelayedOnboardingRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory.create(delayedOnboardingRepositoryModuleParam, delayedOnboardingDatabaseProvider, applicationProvider));
    // The four per-step repositories share one database provider and take nothing else from the
    // base component.
    this.providesSelfieScanModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModuleParam, delayedOnboardingDatabaseProvider));
    this.providesIdScanModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModuleParam, delayedOnboardingDatabaseProvider));
    this.providesProcessIdModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory.create(delayedOnboardingRepositoryModuleParam, delayedOnboardingDatabaseProvider));
    this.providesDocumentScanModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModuleParam, delayedOnboardingDatabaseProvider));
    int i = secondaryCounter + 73;
    primaryCounter = i % 128;
    int i2 = i % 2;
  }

  @Override
  public final DelayedOnboardingRepository getDelayedOnboardingRepository() {
    int i = secondaryCounter + 87;
    primaryCounter = i % 128;
    int i2 = i % 2;

    // The first call builds the repository through the module from the database and application;
    // later calls on this component reuse it.
    DelayedOnboardingRepository delayedOnboardingRepository = this.providesDelayedOnboardingRepositoryProvider.get();
    int i3 = secondaryCounter + 117;
    primaryCounter = i3 % 128;
    int i4 = i3 % 2;
    return delayedOnboardingRepository;
  }

  @Override
  public final DocumentScanModuleRepository getDocumentScanModuleRepository() {
    int i = secondaryCounter + 121;
    primaryCounter = i % 128;
    int i2 = i % 2;

    DocumentScanModuleRepository documentScanModuleRepository = this.providesDocumentScanModuleRepositoryProvider.get();
    int i3 = secondaryCounter + 19;
    primaryCounter = i3 % 128;
    if (!(i3 % 2 == 0)) {
      return documentScanModuleRepository;
    }
    int i4 = 81 / 0;
    return documentScanModuleRepository;
  }

  @Override
  public final FaceMatchModuleRepository getFaceMatchModuleRepository() {
    // Not scoped: each call builds a new FaceMatchModuleRepository over the base component's
    // database, and checkNotNullFromComponent throws NullPointerException if the base component
    // returns null.
    FaceMatchModuleRepository faceMatchModuleRepository = new FaceMatchModuleRepository(Preconditions.checkNotNullFromComponent(baseComponent.getDelayedOnboardingDatabase()));
    int i = secondaryCounter + 117;
    primaryCounter = i % 128;
    int i2 = i % 2;
    return faceMatchModuleRepository;
  }

  @Override
  public final IdScanModuleRepository getIdScanModuleRepository() {
    int i = secondaryCounter + 19;
    primaryCounter = i % 128;
    int i2 = i % 2 == 0 ? 38 : 40;
    IdScanModuleRepository idScanModuleRepository = this.providesIdScanModuleRepositoryProvider.get();
    if (i2 == 40) {
      return idScanModuleRepository;
    }
    throw null;
  }

  @Override
  public final ProcessIdModuleRepository getProcessIdModuleRepository() {
    int i = primaryCounter + 119;
    secondaryCounter = i % 128;
    int i2 = i % 2;

    // Same cached instance on every call to this component; a second component built from the same
    // BaseComponent wires its own DoubleCheck and so gets its own instance.
    ProcessIdModuleRepository processIdModuleRepository = this.providesProcessIdModuleRepositoryProvider.get();
    int i3 = primaryCounter + 81;
    secondaryCounter = i3 % 128;
    int i4 = i3 % 2;
    return processIdModuleRepository;
  }

  /**
   * Serves the selfie-scan repository from its DoubleCheck provider, one instance per component.
   */
  @Override
  public final SelfieScanModuleRepository getSelfieScanModuleRepository() {
    int i = secondaryCounter + 125;
    primaryCounter = i % 128;
    int i2 = i % 2;
    SelfieScanModuleRepository selfieScanModuleRepository;
    if (i2 != 0) {
      selfieScanModuleRepository = this.providesSelfieScanModuleRepositoryProvider.get();
    } else {
      selfieScanModuleRepository = this.providesSelfieScanModuleRepositoryProvider.get();
      int i3 = 61 / 0;
    }
    return selfieScanModuleRepository;
  }

  /**
   * Collects the inputs for one component; both fields start null, and build fills in only the
   * module.
   */
  public static final class Builder {

    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    /**
     * Optional; build substitutes a new default module while this is still null.
     */
    private DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule;

    /**
     * Required; build fails when it was never set.
     */
    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * Package-visible entry used by builder(); the byte argument only separates its signature from
     * the private no-arg constructor.
     */
    Builder(byte unused) {
      this();
    }

    public final DelayedOnboardingRepositoryComponent build() {
      int i = secondaryCounter + 87;
      primaryCounter = i % 128;
      if (!(i % 2 != 0)) {
        if (this.delayedOnboardingRepositoryModule == null) {
          // The module needs no constructor arguments, so callers that never call setModule still
          // get a working graph.
          this.delayedOnboardingRepositoryModule = new DelayedOnboardingRepositoryModule();
          int i2 = secondaryCounter + 113;
          primaryCounter = i2 % 128;
          int i3 = i2 % 2;
        }
        // Throws IllegalStateException naming BaseComponent when setBaseComponent was never
        // called, before any provider is wired.
        Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
        return new DaggerDelayedOnboardingRepositoryComponent(delayedOnboardingRepositoryModule, baseComponent);
      }
      throw null;
    }

    public final Builder setModule(
        DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModuleParam) {
      int i = primaryCounter + 69;
      secondaryCounter = i % 128;
      int i2 = i % 2 == 0 ? 1 : 0;
      // checkNotNull throws NullPointerException on null, so once a module is set it cannot be
      // cleared back to the default.
      this.delayedOnboardingRepositoryModule = Preconditions.checkNotNull(delayedOnboardingRepositoryModuleParam);
      if (i2 == 0) {
        return this;
      }
      throw null;
    }

    public final Builder setBaseComponent(
        BaseComponent baseComponentParam) {
      int i = primaryCounter + 37;
      secondaryCounter = i % 128;
      int i2 = i % 2;

      // Null is rejected here with NullPointerException instead of surfacing later as the
      // missing-requirement error in build.
      this.baseComponent = Preconditions.checkNotNull(baseComponentParam);
      int i3 = primaryCounter + 97;
      secondaryCounter = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }
  }

  /**
   * Raw Provider adapter that defers to BaseComponent.getApplication each time get is called;
   * nothing is cached here, since caching happens in the DoubleCheck that wraps the repository
   * factory.
   */
  static final class ApplicationProvider implements Provider {

    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    private final BaseComponent baseComponent;

    ApplicationProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public final Object get() {
      int i = primaryCounter + 117;
      secondaryCounter = i % 128;
      Application application;
      if (!(i % 2 != 0)) {
        application = getApplication();
        int i2 = 82 / 0;
      } else {
        application = getApplication();
      }
      return application;
    }

    private Application getApplication() {
      int i = secondaryCounter + 115;
      primaryCounter = i % 128;
      int i2 = i % 2;
      // checkNotNullFromComponent throws NullPointerException when the base component yields null,
      // so a null Application never reaches the repository factory.
      Application application = Preconditions.checkNotNullFromComponent(baseComponent.getApplication());
      int i3 = secondaryCounter + 105;
      primaryCounter = i3 % 128;
      if (i3 % 2 == 0) {
        return application;
      }
      throw null;
    }
  }

  /**
   * Same adapter shape for the database: each get() queries the base component again and returns
   * the result as an untyped Object.
   */
  static final class DelayedOnboardingDatabaseProvider implements Provider {

    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    private final BaseComponent baseComponent;

    DelayedOnboardingDatabaseProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public final Object get() {
      int i = primaryCounter + 17;
      secondaryCounter = i % 128;
      int i2 = i % 2;

      DelayedOnboardingDatabase delayedOnboardingDatabase = getDatabase();
      int i3 = primaryCounter + 115;
      secondaryCounter = i3 % 128;
      int i4 = i3 % 2;
      return delayedOnboardingDatabase;
    }

    private DelayedOnboardingDatabase getDatabase() {
      int i = secondaryCounter + 51;
      primaryCounter = i % 128;
      boolean z = !(i % 2 == 0);
      DelayedOnboardingDatabase delayedOnboardingDatabase;
      if (z) {
        // Same non-null check on the base component's database as in getFaceMatchModuleRepository,
        // so the factories never receive a null database.
        delayedOnboardingDatabase = Preconditions.checkNotNullFromComponent(baseComponent.getDelayedOnboardingDatabase());
      } else {
        delayedOnboardingDatabase = Preconditions.checkNotNullFromComponent(baseComponent.getDelayedOnboardingDatabase());
        throw null;
      }
      return delayedOnboardingDatabase;
    }
  }
}
