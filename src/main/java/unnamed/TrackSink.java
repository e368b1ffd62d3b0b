/*
 * Contract for a track output that attaches to a player, hands out and removes senders, flushes,
 * and releases.
 */
package unnamed;

import java.io.IOException;

public interface TrackSink {
	void attach(SourcePlayer player, boolean enabled, SourceCallback callback);

	void release() throws IOException;

	Sender createSender(int id, SenderFormat format);

	void removeSender(Sender sender);

	void flushAll();

	void setFormat(TrackFormat format);
}
