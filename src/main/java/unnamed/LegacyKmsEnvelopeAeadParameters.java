/*
 * Value object with three final fields: a key-encryption key URI, a DEK parsing strategy and the
 * parameters used for newly created data keys. equals, hashCode and toString are all built from
 * these three fields, and isWithoutOutputPrefix always returns false.
 */
package unnamed;

import java.util.Arrays;

public final class LegacyKmsEnvelopeAeadParameters extends Parameters {
  public final Parameters dekParametersForNewKeys;
  public final String kekUri;
  public final DekParsingStrategy dekParsingStrategy;

  @Override
  public final boolean isWithoutOutputPrefix() {
    return false;
  }

  @Override
  public final boolean equals(Object object) {
    // Null and objects of other types compare unequal. The fields are compared with equals, so a
    // null field in the other object throws NullPointerException.
    if (!(object instanceof LegacyKmsEnvelopeAeadParameters)) {
      return false;
    } else {
      LegacyKmsEnvelopeAeadParameters other = (LegacyKmsEnvelopeAeadParameters)object;
      return other.dekParsingStrategy.equals(this.dekParsingStrategy) && other.dekParametersForNewKeys.equals(this.dekParametersForNewKeys) && other.kekUri.equals(this.kekUri);
    }
  }

  public final int hashCode() {
    // Hashes the class object together with the three fields that equals compares.
    Object[] values = new Object[]{LegacyKmsEnvelopeAeadParameters.class, this.kekUri, this.dekParsingStrategy, this.dekParametersForNewKeys};
    return Arrays.hashCode(values);
  }

  public final String toString() {
    // String.valueOf turns null fields into the text null instead of throwing.
    String strategy = String.valueOf(this.dekParsingStrategy);
    String parameters = String.valueOf(this.dekParametersForNewKeys);
    return StringUtils.appendAndToString((new StringBuilder("LegacyKmsEnvelopeAead Parameters (kekUri: ")).append(this.kekUri).append(", dekParsingStrategy: ").append(strategy).append(", dekParametersForNewKeys: "), parameters, ")");
  }

  public LegacyKmsEnvelopeAeadParameters(String kekUri, DekParsingStrategy dekParsingStrategy, Parameters dekParametersForNewKeys) {
    this.kekUri = kekUri;
    this.dekParsingStrategy = dekParsingStrategy;
    this.dekParametersForNewKeys = dekParametersForNewKeys;
  }
}
