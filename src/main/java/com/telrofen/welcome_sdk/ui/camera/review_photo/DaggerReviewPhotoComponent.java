package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The ReviewPhotoComponent graph: each inject call gives the screen a new presenter built from the repository
 * component's repository and the module's view.
 */
@DaggerGenerated
public final class DaggerReviewPhotoComponent implements ReviewPhotoComponent {
  private final ReviewPhotoPresenterModule module;

  private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

  private DaggerReviewPhotoComponent(ReviewPhotoPresenterModule module,
      IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
    this.module = module;
    this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ReviewPhotoPresenter presenter() {
    return ReviewPhotoPresenter_Factory.newInstance(
        Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
        ReviewPhotoPresenterModule_ProvideIdValidationViewFactory.provideIdValidationView(module));
  }

  @Override
  public void inject(ReviewPhotoActivity activity) {
    ReviewPhotoActivity_MembersInjector.injectMReviewPhotoPresenter(activity, presenter());
  }

  public static final class Builder {
    private ReviewPhotoPresenterModule module;

    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

    private Builder() {
    }

    public Builder reviewPhotoPresenterModule(ReviewPhotoPresenterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent component) {
      this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public ReviewPhotoComponent build() {
      Preconditions.checkBuilderRequirement(module, ReviewPhotoPresenterModule.class);
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
      return new DaggerReviewPhotoComponent(module, incodeWelcomeRepositoryComponent);
    }
  }
}
