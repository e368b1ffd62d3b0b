/*
 * Passes each section to a metadata track as one sample, timed from the shared TimestampAdjuster.
 * init registers the track and writes a first format. consume drops sections until the adjuster
 * has an offset, writes a format carrying that offset once, and then emits the remaining bytes of
 * each section as a sample.
 */
package unnamed;

public final class Scte35Reader implements SectionReader {
    public boolean wroteFormat;
    public TimestampAdjuster timing;
    public SampleOutput trackOutput;

    @Override
    public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput request, StreamReader.IdGenerator handle) {
        timing = timestampAdjuster;
        handle.generateNewId();
        trackOutput = request.track(handle.getNumericId(), 4);
        trackOutput.format(Format.createSampleFormat(handle.getId(), "application/x-scte35", null, -1, null));
    }

    @Override
    public void consume(ByteReader data) {
        if (!wroteFormat) {
            if (timing.getTimestampOffset() == -9223372036854775807L) {
                // No timestamp offset is known yet, so the data is ignored.
                return;
            }
            trackOutput.format(Format.createSampleFormat(null, "application/x-scte35", timing.getTimestampOffset()));
            wroteFormat = true;
        }
        // All remaining bytes of the section form one sample.
        int sampleSize = data.bytesLeft();
        trackOutput.sampleData(data, sampleSize);
        long sampleTime;
        // With a last sample timestamp, the time is that value plus the offset. Otherwise
        // firstSampleTimestamp is used, and Long.MAX_VALUE there is replaced by the same sentinel
        // used for an unknown offset.
        if (timing.lastSampleTimestamp != -9223372036854775807L) {
            sampleTime = timing.lastSampleTimestamp + timing.timestampOffset;
        } else {
            sampleTime = timing.firstSampleTimestamp;
            if (sampleTime == Long.MAX_VALUE) {
                sampleTime = -9223372036854775807L;
            }
        }
        trackOutput.sampleMetadata(sampleTime, 1, sampleSize, 0, null);
    }
}
