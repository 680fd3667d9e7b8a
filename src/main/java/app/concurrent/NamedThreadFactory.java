package app.concurrent;

import ads.client.TaskWrapper;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** A {@link ThreadFactory} with a configurable thread name. */
public final class NamedThreadFactory implements ThreadFactory {

   public final String threadName;
   public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

   /**
    * Create a new factory with the given thread name.
    */
   public NamedThreadFactory(String threadName) { this.threadName = threadName; }

   @Override
   public final Thread newThread(Runnable r) {
      // The thread runs the TaskWrapper, not the raw task.
      r = new TaskWrapper(r);
      final var thread = defaultFactory.newThread(r);
      // Every thread from one factory gets the same name, replacing the default one.
      thread.setName(threadName);
      return thread;
   }
}
