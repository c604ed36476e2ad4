package app.launcher;

import androidx.media3.common.ParserException;

/**
 * Mutable per-track settings filled in while parsing; unset fields keep Java defaults.
 */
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



	/**
	 * Returns the codec private bytes or throws a ParserException naming the codec when none were
	 * set.
	 */
	public final byte[] requireCodecPrivate(String codecName) throws ParserException {
		byte[] data = this.codecPrivate;
		if (data == null) {
			throw ParserException.Bz7dqyuZpq2hS7j1SQHib3oklKiz(null, "Missing CodecPrivate for codec " + codecName);
		} else {
			return data;
		}
	}
}
