/*
 * Dagger members injector that writes a BulkEditView and a BulkEditPresenter straight into
 * BulkEditActivity's fields. injectMembers() takes a fresh value from each provider on each call
 * and sets the view before the presenter.
 */
package com.zendesk.android.features.bulkedit;

import dagger.internal.InjectedFieldSignature;
import com.zendesk.android.features.bulkedit.view.BulkEditView;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BulkEditActivity_MembersInjector implements MembersInjector<BulkEditActivity> {
  private final Provider<BulkEditView> bulkEditViewProvider;

  private final Provider<BulkEditPresenter> bulkEditPresenterProvider;

  public BulkEditActivity_MembersInjector(Provider<BulkEditView> bulkEditViewProvider,
      Provider<BulkEditPresenter> bulkEditPresenterProvider) {
    this.bulkEditViewProvider = bulkEditViewProvider;
    this.bulkEditPresenterProvider = bulkEditPresenterProvider;
  }

  public static MembersInjector<BulkEditActivity> create(
      Provider<BulkEditView> bulkEditViewProvider,
      Provider<BulkEditPresenter> bulkEditPresenterProvider) {
    return new BulkEditActivity_MembersInjector(bulkEditViewProvider, bulkEditPresenterProvider);
  }

  @Override
  public void injectMembers(BulkEditActivity instance) {
    injectBulkEditView(instance, bulkEditViewProvider.get());
    // The presenter provider may itself build a presenter from a BulkEditView, as
    // BulkEditModule_PresenterFactory does.
    injectBulkEditPresenter(instance, bulkEditPresenterProvider.get());
  }

  /**
   * The static setters let each field be injected on its own; the fields must stay visible to this
   * class in the same package.
   */
  @InjectedFieldSignature("com.zendesk.android.features.bulkedit.BulkEditActivity.bulkEditView")
  public static void injectBulkEditView(BulkEditActivity instance, BulkEditView bulkEditView) {
    instance.bulkEditView = bulkEditView;
  }

  @InjectedFieldSignature("com.zendesk.android.features.bulkedit.BulkEditActivity.bulkEditPresenter")
  public static void injectBulkEditPresenter(BulkEditActivity instance,
      BulkEditPresenter bulkEditPresenter) {
    instance.bulkEditPresenter = bulkEditPresenter;
  }
}
