/*
 * Provider that builds a new ServiceManager on each get(). The context, dispatcher and settings
 * providers are queried at that moment. The file-service and executor providers are passed wrapped
 * by LazyValues.lazy instead of being queried. Because the raw InstanceProvider type is
 * implemented, get() returns Object and each fetched value is cast to the type the constructor
 * takes.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory implements InstanceProvider {
  public final InstanceProvider<ServiceContext> contextProvider;
  public final InstanceProvider<FileService> fileServiceProvider;
  public final InstanceProvider<TaskDispatcher> dispatcherProvider;
  public final InstanceProvider<Executor> executorProvider;
  public final InstanceProvider<ServiceSettings> settingsProvider;

  public ServiceFactory(
          InstanceProvider<ServiceContext> contextProvider,
          InstanceProvider<FileService> fileServiceProvider,
          InstanceProvider<TaskDispatcher> dispatcherProvider,
          InstanceProvider<Executor> executorProvider,
          InstanceProvider<ServiceSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.executorProvider = executorProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    return new ServiceManager((ServiceContext) this.contextProvider.get(),
                   LazyValues.lazy(this.fileServiceProvider),
                   (TaskDispatcher) this.dispatcherProvider.get(),
                   LazyValues.lazy(this.executorProvider),
                   (ServiceSettings) this.settingsProvider.get());
  }
}
