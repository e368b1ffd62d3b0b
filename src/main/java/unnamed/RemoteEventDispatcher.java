/*
 * The delegates live in atomic references on the root of the parent chain. Each forwarding method
 * first follows parent links up to that root and then uses only the root's references. Events and
 * requests reach the root's listener only when one is set, and a RemoteException from the listener
 * is logged instead of thrown. Pause, resume and destroy are ignored.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards events to the remote delegates held by the root of the parent chain.
 */
public final class RemoteEventDispatcher implements Interceptor, EventListener, LifecycleHandler, Theme {
  public final AtomicReference<RemoteListener> remoteListener = new AtomicReference<>();
  public final AtomicReference<RemoteReleaser> remoteSignals = new AtomicReference<>();
  public final AtomicReference<RemoteRenderer> remoteRenderer = new AtomicReference<>();
  public final AtomicReference<LifecycleHandler> remoteHandler = new AtomicReference<>();
  public final AtomicReference<Interceptor> remoteSupervisor = new AtomicReference<>();
  /**
   * A null parent marks a root. setParent links a child to its parent, so every dispatcher in a
   * chain shares the root's delegates.
   */
  public RemoteEventDispatcher parent = null;

  public final Connector connector;

  public RemoteEventDispatcher(final Connector connector) {
    this.connector = connector;
  }

  @Override
  public void onEvent(final AdEvent event) {
    RemoteEventDispatcher localItself = this;
    // The chain must end in a root, because a cycle of parent links would keep this loop running
    // forever. For example, child → middle → root resolves to root even when the method is called
    // on child.
    while (localItself.parent != null) {
      localItself = localItself.parent;
    }
    final RemoteEventDispatcher parentItself = localItself;

    /*
     * Dispatch the event through the remote listener.
     */
    final RemoteListener listener = parentItself.remoteListener.get();
    if (listener != null) {
      try {
        // A RemoteException here is logged and does not prevent the onResult call below.
        listener.onEvent(event);
      } catch (final RemoteException e) {
        NetworkUtils.logError("#007 Could not call remote method.", e);
      }
    }

    /*
     * Dispatch the event code through the remote listener.
     */
    final RemoteListener resultListener = parentItself.remoteListener.get();
    // The reference is read a second time, so if the listener is swapped between the two reads,
    // the new listener receives onResult.
    if (resultListener != null) {
      try {
        resultListener.onResult(event.code);
      } catch (final RemoteException e) {
        NetworkUtils.logError("#007 Could not call remote method.", e);
      }
    }
  }

  @Override
  public void setParent(final Theme parent) {
    // The cast throws ClassCastException for any Theme that is not a RemoteEventDispatcher.
    this.parent = (RemoteEventDispatcher) parent;
  }

  /**
   * Connects the connector of the root dispatcher and notifies its delegates.
   */
  public void initialize() {
    RemoteEventDispatcher localItself = this;
    while (localItself.parent != null) {
      localItself = localItself.parent;
    }
    final RemoteEventDispatcher parentItself = localItself;

    // The root connects first. Then the signal and renderer references are passed to
    // NetworkUtils.ifPresent with release and clear, in that order.
    parentItself.connector.connect();

    NetworkUtils.ifPresent(parentItself.remoteSignals, RemoteReleaser::release);
    NetworkUtils.ifPresent(parentItself.remoteRenderer, RemoteRenderer::clear);
  }

  /**
   * Dispatches a request via remote listener.
   *
   * @param request Request to be dispatched to the client.
   */
  public void dispatchRequest(final RemoteRequest request) {
    RemoteEventDispatcher localItself = this;
    while (localItself.parent != null) {
      localItself = localItself.parent;
    }
    final RemoteEventDispatcher parentItself = localItself;

    final RemoteListener listener = parentItself.remoteListener.get();
    // When no listener is set, the request is dropped without any log entry.
    if (listener != null) {
      try {
        /*
         * Dispatch the request through the remote listener.
         */
        listener.onRequest(request);
      } catch (final RemoteException e) {
        NetworkUtils.logError("#007 Could not call remote method.", e);
      }
    }
  }

  @Override
  public void onStop() {
    RemoteEventDispatcher localItself = this;
    while (localItself.parent != null) {
      localItself = localItself.parent;
    }
    final RemoteEventDispatcher parentItself = localItself;
    // Stop uses only the supervisor reference, while start uses the handler and then the renderer.
    NetworkUtils.ifPresent(parentItself.remoteSupervisor, Interceptor::onStop);
  }

  @Override
  public void onStart() {
    RemoteEventDispatcher localItself = this;
    while (localItself.parent != null) {
      localItself = localItself.parent;
    }
    final RemoteEventDispatcher parentItself = localItself;
    NetworkUtils.ifPresent(parentItself.remoteHandler, LifecycleHandler::onStart);
    NetworkUtils.ifPresent(parentItself.remoteRenderer, RemoteRenderer::render);
  }

  @Override
  public void onPause() {}

  @Override
  public void onResume() {}

  @Override
  public void onDestroy() {}
}
