/*
 * Creates one closed-caption output track for each supplied format and keeps each track in outputs
 * at its format's index. createCaptionTracks asks the generator for a new id before each track. It
 * passes every format to checkArgument, with a message naming the MIME type, unless that type is
 * CEA-608 or CEA-708.
 */
package unnamed;

import java.util.List;

public final class CaptionTrackSetup {

    public final List<TrackFormat> formats;
    public final TrackSink[] outputs;

    public CaptionTrackSetup(List<TrackFormat> list) {
        this.formats = list;
        this.outputs = new TrackSink[list.size()];
    }

    public void createCaptionTracks(ExtractorOutput request, StreamReader.IdGenerator generator) {
        for (int i = 0; i < this.outputs.length; i++) {
            generator.generateNewId();
            TrackSink output = request.createTrack(generator.getNumericId(), 3);
            TrackFormat format = this.formats.get(i);
            String mimeType = format.mimeType;
            FutureUtils.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption mime type provided: " + mimeType);
            String formatId = format.id;
            if (formatId == null) {
                // A format without its own id takes the generator's current id, which was
                // generated for this track.
                formatId = generator.getId();
            }
            output.setFormat(TrackFormat.createTextFormat(formatId, mimeType, null, -1, format.selectionFlags, format.language, format.accessibilityChannel, null, Long.MAX_VALUE, format.initializationData));
            this.outputs[i] = output;
        }
    }
}
