/*
 * Turns length-prefixed H.264 video tag payloads into start-code-delimited samples for a
 * SampleSink. isFormatSupported reads the tag header and stores its frame type, and processSample
 * uses that stored type for the flag on each committed sample. The first config packet sets both
 * the output format and the NAL length size that every later data packet needs.
 */
package unnamed;

public final class H264TrackRenderer extends PayloadParser {
	/**
	 * Set by the first config packet. Later config packets are ignored, and data packets that
	 * arrive before it are dropped.
	 */
	public boolean configReceived;
	public int nalLengthSize;
	public int nalType;
	/**
	 * Source of the four start-code bytes written in front of each NAL unit.
	 */
	public final ByteReader nalUnitBuffer = new ByteReader(NalUtil.START_CODE);
	/**
	 * Scratch space for one NAL length. Its leading bytes stay zero, so readInt yields the length
	 * for prefixes shorter than four bytes.
	 */
	public final ByteReader nalHeaderBuffer = new ByteReader(4);

	public H264TrackRenderer(SampleSink sampleSink) {
		super(sampleSink);
	}

	@Override
	public boolean isFormatSupported(ByteReader reader) throws PayloadParser.UnsupportedFormatException {
		int readUnsignedByte = reader.readUnsignedByte();
		// Example: header byte 0x17 gives frame type 1 and codec id 7, which is accepted.
		int frameType = (readUnsignedByte >> 4) & 15;
		int codecId = readUnsignedByte & 15;
		if (codecId != 7) {
			throw new PayloadParser.UnsupportedFormatException(Tools.concat("Video format not supported: ", codecId));
		}
		this.nalType = frameType;
		// Frame type 5 is the only value that makes this return false.
		return frameType != 5;
	}

	@Override
	public void processSample(ByteReader reader, long timeUs) throws SendException {
		// Packet type byte: 0 leads to the config branch, 1 to the NAL loop, and any other value
		// is skipped.
		int readUnsignedByte = reader.readUnsignedByte();
		byte[] data = reader.data;
		int position = reader.position;
		// Composition time offset: a signed 24-bit big-endian value in milliseconds.
		int compositionTimeMs = ((data[position] & 255) << 24 >> 8) | ((data[position + 1] & 255) << 8) | (data[position + 2] & 255);
		// The three offset bytes are read straight from the array, so the position has to be
		// advanced by hand.
		reader.position = position + 3;
		// Example: offset bytes FF FF FE sign-extend to -2 ms, so the sample time lands 2000 µs
		// before timeUs.
		long sampleTimeUs = compositionTimeMs * 1000L + timeUs;
		if (readUnsignedByte == 0 && !this.configReceived) {
			// Copies the rest of the payload so that the config parser sees only these bytes.
			ByteReader configReader = new ByteReader(new byte[reader.bytesLeft()]);
			reader.readBytes(configReader.data, 0, reader.bytesLeft());
			AvcDecoderConfig parse = AvcDecoderConfig.parse(configReader);
			this.nalLengthSize = parse.nalLengthSize;
			TrackFormat createVideoSampleFormat = TrackFormat.createVideoSampleFormat(null, "video/avc", null, -1, -1, parse.width, parse.height, -1.0f, parse.initializationData, -1, parse.pixelAspectRatio, null);
			this.output.format(createVideoSampleFormat);
			this.configReceived = true;
		} else if (readUnsignedByte == 1 && this.configReceived) {
			// Only the first three bytes are zeroed; every length read overwrites at least the
			// last byte.
			this.nalHeaderBuffer.data[0] = 0;
			this.nalHeaderBuffer.data[1] = 0;
			this.nalHeaderBuffer.data[2] = 0;
			// Each length-prefixed NAL unit is written out behind a start code instead.
			int offset = 4 - this.nalLengthSize;
			int sampleSize = 0;
			while (reader.bytesLeft() > 0) {
				// Example: with a two-byte prefix the offset is 2, so bytes 01 2C land at indices
				// 2 and 3 and read back as a length of 300.
				reader.readBytes(this.nalHeaderBuffer.data, offset, this.nalLengthSize);
				this.nalHeaderBuffer.setPosition(0);
				int nalLength = this.nalHeaderBuffer.readInt();
				// Rewound so that each append starts at the first start-code byte.
				this.nalUnitBuffer.setPosition(0);
				this.output.appendData(this.nalUnitBuffer, 4);
				// Each unit adds four start-code bytes plus its own length. Two units of 300 and
				// 50 bytes therefore give a sample size of 358.
				int sizeWithStartCode = sampleSize + 4;
				this.output.appendData(reader, nalLength);
				sampleSize = sizeWithStartCode + nalLength;
			}
			// Commits one sample covering every NAL unit in the packet. The flag is 1 only when
			// the stored frame type is 1.
			this.output.commitSample(sampleTimeUs, this.nalType == 1 ? 1 : 0, sampleSize, 0, null);
		}
	}
}
