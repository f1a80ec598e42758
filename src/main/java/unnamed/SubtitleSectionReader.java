/*
 * Reads DVB subtitle payloads from a transport stream and copies each section's data to one output
 * track per subtitle description. startSection arms the reader and resets its counters.
 * consumeData then checks two leading header values, 32 then 0, and passes the remaining bytes to
 * every track. finishSection writes one sample of the accumulated size at the section's time.
 * createTracks must run before data arrives, because outputs starts filled with nulls.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import java.util.Collections;
import java.util.List;

/**
 * Parses DVB subtitle data.
 */
public final class SubtitleSectionReader implements StreamDataReader {
	public final List<TsPayloadReader.DvbSubtitleInfo> payloadReaders;
	
	@Override
	public void reset() {
		this.started = false;
	}
	
	/**
	 * Returns false with state unchanged when no data is left, so the next call retries the same
	 * header. Otherwise it reads one value, clears started on a mismatch, and lowers state by one
	 * either way.
	 */
	public final boolean consumeHeader(final ByteReader byteReader, final int p1) {
		if (byteReader.bytesLeft() == 0) {
			return false;
		}
		final int subtitleType = byteReader.readSubtitleType();
		if (subtitleType != p1) {
			this.started = false;
		}
		--this.state;
		return this.started;
	}
	
	@Override
	public void createTracks(final TrackProvider extractorOutput, final TsPayloadReader.TrackIdGenerator trackIdGenerator) {
		for (int i = 0; i < this.outputs.length; ++i) {
			final TsPayloadReader.DvbSubtitleInfo esInfo = this.payloadReaders.get(i);
			trackIdGenerator.generateNewId();
			// Track type 3 is the text type in ExoPlayer's constants.
			final SampleSink track = extractorOutput.track(trackIdGenerator.getTrackId(), 3);
			track.format(Format.createImageSampleFormat(trackIdGenerator.getFormatId(), "application/dvbsubs", null, -1, 0, Collections.singletonList(esInfo.initializationData), esInfo.language, null));
			this.outputs[i] = track;
		}
	}
	
	@Override
	public void finishSection() {
		if (this.started) {
			final SampleSink[] outputs = this.outputs;
			for (int length = outputs.length, i = 0; i < length; ++i) {
				// Offset 0 places the sample at the end of the pending data, and flag 1 marks it
				// as a keyframe.
				outputs[i].sampleMetadata(this.timeUs, 1, this.totalBytes, 0, null);
			}
			this.started = false;
		}
	}
	
	@Override
	public void consumeData(final ByteReader byteReader) {
		if (!this.started) {
			return;
		}
		// Both checks can pass in one call: a match moves state from 2 to 1, so the second header
		// is read straight away.
		if (this.state == 2 && !this.consumeHeader(byteReader, 32)) {
			return;
		}
		if (this.state == 1 && !this.consumeHeader(byteReader, 0)) {
			return;
		}
		final int position = byteReader.position;
		final int bytesLeft = byteReader.bytesLeft();
		final SampleSink[] outputs = this.outputs;
		for (int length = outputs.length, i = 0; i < length; ++i) {
			// Rewinding to the saved position lets every output read the same bytes. For example,
			// with two tracks and 10 bytes left, each track gets those 10 bytes and totalBytes
			// grows by 10 once.
			byteReader.position = position;
			outputs[i].sampleData(byteReader, bytesLeft);
		}
		this.totalBytes += bytesLeft;
	}
	
	@Override
	public void startSection(final long timeUs, final int n) {
		// Sections without flag bit 0x4 are ignored, leaving started and the counters as they
		// were.
		if ((n & 0x4) == 0x0) {
			return;
		}
		this.started = true;
		this.timeUs = timeUs;
		this.totalBytes = 0;
		this.state = 2;
	}
	
	public SubtitleSectionReader(final List<TsPayloadReader.DvbSubtitleInfo> payloadReaders) {
		super();
		this.payloadReaders = payloadReaders;
		this.outputs = new SampleSink[this.payloadReaders.size()];
	}
	
	public boolean started;
	public long timeUs;
	public int totalBytes;
	public int state;
	public final SampleSink[] outputs;
}
