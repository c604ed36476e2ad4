/*
 * Describes one media track as a flat, mutable record: identity and flags, codec id and private
 * data, audio settings, video size, display and colour metadata, and a sample time offset. New
 * variants come from calling buildUpon, changing the TrackFormatBuilder, and passing it to the
 * copy constructor, which takes every field from the builder's base and only sampleOffsetUs from
 * the builder itself. requireCodecPrivate hands parsers the codec-specific bytes or stops parsing
 * with a ParserException.
 */
package app.launcher;

import androidx.media3.common.ParserException;

public final class TrackFormat 
{
	public int trackNumber;
	public int trackType;
	public int flags;
	public int defaultDuration;
	public String name;
	public String language;
	public boolean isDefault;
	public boolean isForced;
	public boolean isEnabled;
	public int trackId;
	public byte[] sigData;
	public String codecId;
	public byte[] codecPrivate;
	public long codecDelay;
	public long seekPreroll;
	public int audioChannels;
	public int height;
	public int width;
	public int displayWidth;
	public int displayHeight;
	public byte[] projectionData;
	public float primaryRedX;
	public DrmInfo drmInitData;
	public ProjectionInfo projection;
	public SizeInfo sizeInfo;
	public float maxLuminance;
	public float primaryRedY;
	public float primaryGreenX;
	public float primaryGreenY;
	public float primaryBlueX;

	public int sampleRate;
	public int sampleBits;

	public int packetSize;
	public int relativeFrameLimit;
	public boolean isHdr;

	public int pitch;
	public byte[] layoutData;
	public int volume;
	public int matrixType;

	public ColorSpaceInfo colorSpace;
	public int stereoMode;
	public float primaryBlueY;
	public float whitePointYScale;
	public float whitePointX;
	public int timecodeScale;
	public float maxMasteringLuminance;
	public float colorRange;
	public int bitDepth;
	public int blockAdditionId;
	public float maxFrameAverage;
	public float minLuminance;

	public int displayPosition;



	/** Offset added to each sample's time, or Long.MAX_VALUE when samples carry their own times. */
	public long sampleOffsetUs = Long.MAX_VALUE;

	/**
	 * Leaves numbers at 0, booleans false and references null; only sampleOffsetUs starts at
	 * Long.MAX_VALUE.
	 */
	public TrackFormat() {
	}

	/** A copy of the builder's base format with the builder's changes applied. */
	public TrackFormat(TrackFormatBuilder builder) {
		// Arrays such as codecPrivate and objects such as drmInitData are copied by reference, so
		// the new format shares them with the base.
		TrackFormat base = builder.base;
		this.trackNumber = base.trackNumber; this.trackType = base.trackType; this.flags = base.flags;
		this.defaultDuration = base.defaultDuration; this.name = base.name;
		this.language = base.language; this.isDefault = base.isDefault; this.isForced = base.isForced;
		this.isEnabled = base.isEnabled; this.trackId = base.trackId; this.sigData = base.sigData;
		this.codecId = base.codecId; this.codecPrivate = base.codecPrivate;
		this.codecDelay = base.codecDelay; this.seekPreroll = base.seekPreroll;
		this.audioChannels = base.audioChannels; this.height = base.height; this.width = base.width;
		this.displayWidth = base.displayWidth; this.displayHeight = base.displayHeight;
		this.projectionData = base.projectionData; this.primaryRedX = base.primaryRedX;
		this.drmInitData = base.drmInitData; this.projection = base.projection;
		this.sizeInfo = base.sizeInfo; this.maxLuminance = base.maxLuminance;
		this.primaryRedY = base.primaryRedY; this.primaryGreenX = base.primaryGreenX;
		this.primaryGreenY = base.primaryGreenY; this.primaryBlueX = base.primaryBlueX;
		this.sampleRate = base.sampleRate; this.sampleBits = base.sampleBits;
		this.packetSize = base.packetSize; this.relativeFrameLimit = base.relativeFrameLimit;
		this.isHdr = base.isHdr; this.pitch = base.pitch; this.layoutData = base.layoutData;
		this.volume = base.volume; this.matrixType = base.matrixType; this.colorSpace = base.colorSpace;
		this.stereoMode = base.stereoMode; this.primaryBlueY = base.primaryBlueY;
		this.whitePointYScale = base.whitePointYScale; this.whitePointX = base.whitePointX;
		this.timecodeScale = base.timecodeScale; this.maxMasteringLuminance = base.maxMasteringLuminance;
		this.colorRange = base.colorRange; this.bitDepth = base.bitDepth;
		this.blockAdditionId = base.blockAdditionId; this.maxFrameAverage = base.maxFrameAverage;
		this.minLuminance = base.minLuminance; this.displayPosition = base.displayPosition;
		// A newly added field must also be copied here, or formats made through a builder lose its
		// value and fall back to the field's default.
		this.sampleOffsetUs = builder.sampleOffsetUs;
	}

	/**
	 * Does not alter this format; it only wraps it in a new TrackFormatBuilder.
	 */
	public final TrackFormatBuilder buildUpon() {
		return new TrackFormatBuilder(this);
	}

	public final byte[] requireCodecPrivate(String codecName) throws ParserException {
		byte[] data = this.codecPrivate;
		// A null codecPrivate is the only failure; the message names the codec, for example
		// "Missing CodecPrivate for codec X" when codecName is X.
		if (data == null) {
			throw ParserException.Bz7dqyuZpq2hS7j1SQHib3oklKiz(null, "Missing CodecPrivate for codec " + codecName);
		} else {
			return data;
		}
	}
}
