/*
 * Fills three fields of a WauMessagingService: keyValueStore, notificationRepo and
 * wauNotificationManager. Each field has its own provider, held from construction. injectMembers
 * calls each provider once, in that fixed order, and passes the result to a matching static
 * setter. The setters write the fields directly, so they can also be called on their own with
 * hand-built values.
 */
package org.calretra.android.system;

import dagger.MembersInjector;
import dagger.internal.Provider;

import org.calretra.android.data.cache.KeyValueStore;
import org.calretra.android.data.repo.NotificationRepo;

public final class WauMessagingService_MembersInjector implements MembersInjector<WauMessagingService> {
  private final Provider<KeyValueStore> keyValueStoreProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<WauNotificationManager> wauNotificationManagerProvider;

  /**
   * Nothing is fetched here; providers are only asked for values when injectMembers runs, so
   * building the injector creates no repo or manager.
   */
  public WauMessagingService_MembersInjector(Provider<KeyValueStore> keyValueStoreProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<WauNotificationManager> wauNotificationManagerProvider) {
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.wauNotificationManagerProvider = wauNotificationManagerProvider;
  }

  public static MembersInjector<WauMessagingService> create(
      Provider<KeyValueStore> keyValueStoreProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<WauNotificationManager> wauNotificationManagerProvider) {
    return new WauMessagingService_MembersInjector(keyValueStoreProvider, notificationRepoProvider, wauNotificationManagerProvider);
  }

  @Override
  public void injectMembers(WauMessagingService instance) {
    // The three get calls run in this order, so if one provider throws, fields set before it stay
    // set and those after it keep their previous values.
    injectKeyValueStore(instance, keyValueStoreProvider.get());
    injectNotificationRepo(instance, notificationRepoProvider.get());
    injectWauNotificationManager(instance, wauNotificationManagerProvider.get());
  }

  public static void injectKeyValueStore(WauMessagingService instance,
      KeyValueStore keyValueStore) {
    instance.keyValueStore = keyValueStore;
  }

  public static void injectNotificationRepo(WauMessagingService instance,
      NotificationRepo notificationRepo) {
    instance.notificationRepo = notificationRepo;
  }

  public static void injectWauNotificationManager(WauMessagingService instance,
      WauNotificationManager wauNotificationManager) {
    instance.wauNotificationManager = wauNotificationManager;
  }
}
