// Stand-in in stubs/ for outside code (the messaging library): an empty channel type, as Dispatcher uses it.
package com.intellij.messaging.channels;

public interface Channel {}
