/*
 * Contract for passing one message, by its id and source channel, to a node.
 */
package com.intellij.config;

import com.intellij.messaging.nodes.Node;
import com.intellij.messaging.channels.Channel;

public interface Dispatcher {

    public void dispatch(Node processor, Channel fromChannel, long msgID);

}
