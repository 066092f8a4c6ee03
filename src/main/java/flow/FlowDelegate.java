/*
 * Wraps another DataFlow. collect wraps the given function in a BodyContinuation and returns the
 * delegate's result unchanged, while getCollector simply forwards to the delegate.
 */
package flow;

import collector.DataCollector;
import continuation.Resumable;
import flowcore.DataFlow;
import function.CoroutineBodyFunction;

public final class FlowDelegate
   implements DataFlow {
 public final DataFlow delegate;

  public FlowDelegate(DataFlow delegate) {
     this.delegate = delegate;
  }

  @Override
  public final Object collect(CoroutineBodyFunction function, Resumable continuation) {
     BodyContinuation body = new BodyContinuation(function, null);
     return this.delegate.collect(body, continuation);
  }

  @Override
  public final DataCollector getCollector() {
     return this.delegate.getCollector();
  }
}
