package app.error;

/**
 * Local argument and setup failures, carried by SdkException rather than numeric codes.
 */
public enum ErrorCode {
    ArgsIsNull,//参数为空
    SDKUnInit,//SDK未初始化
    ArgsIsInvalid;//参数错误
}
