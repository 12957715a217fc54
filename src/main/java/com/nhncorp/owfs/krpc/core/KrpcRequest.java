/*
 * Builds one krpc request, sends it through a transport supplied by a subclass, and decodes the
 * reply. create reuses one KrpcTcpRequest per thread for KRPC_TCP, clearing it and setting the new
 * target; any other protocol value yields null. A call runs init, setHeaderValues, invoke, then
 * release, with disconnect on failure. invoke writes the header, encodes the parameters while
 * counting bytes, patches that count into the header and hands both to transport. createPipelined
 * adds a chain of valid targets, so one request to the first target yields replies for all of
 * them.
 */
package com.nhncorp.owfs.krpc.core;

import com.nhncorp.owfs.base.IntHolder;
import com.nhncorp.owfs.krpc.xdr.XdrAble;
import com.nhncorp.owfs.krpc.xdr.XdrEncodingStream;

import java.io.IOException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

abstract class KrpcRequest { 
  static final Log LOG = LogFactory.getLog(KrpcRequest.class);

  protected static final int BUFFER_SIZE = (8 * 1024);
  
  protected final XdrEncodingStream sendStream;
  final KrpcHeader requestHeader;
  protected KrpcTarget target;
  protected KrpcResponse response;
  
  KrpcRequest(KrpcTarget target, int protocol){
    this.sendStream = XdrEncodingStream.create(protocol, BUFFER_SIZE);
    this.requestHeader = KrpcHeader.create();
    this.target = target;
  }
  
  /**
   * 
   * @param procNumber
   * @param program
   * @param xid
   * @param handleid
   */
  public void setHeaderValues(int procNumber, int program, int xid, int handleid) {
    requestHeader.pid = Util.getPid();
    requestHeader.hid = handleid;
    requestHeader.xid = xid;
    // OR keeps HT_PIPELINED when createPipelined set it before processCall reaches this method.
    requestHeader.type |= KrpcHeader.HT_REQUEST;
    requestHeader.program = program;
    requestHeader.length = 0; // invoke()에서 writeLengthToHeader()로 설정된다.
    requestHeader.procedure = procNumber;
  }
    
  void invoke(XdrAble parameters, XdrAble ret) throws KrpcException, IOException { 
    try {
      requestHeader.writeTo(sendStream);
      // Counting starts after the header, so the length field covers only the encoded parameters.
      sendStream.startCount();      
      parameters.xdrEncode(sendStream);
      writeLengthToHeader(sendStream.getCount());
      response = transport(requestHeader, sendStream);
      response.decode(ret); 
    } finally {      
      // The stream is closed whether encoding, transport or decoding succeeds or throws.
      sendStream.close();
    }
  }
  
  /**
   * pipelined call인 경우 2번째 target부터의 응답을 decoding 하기 위한 함수
   * 
   * @param ret
   * @throws KrpcException
   */
  public void readRemainedResponse(XdrAble ret) throws KrpcException {
	  try {
		  // Reads the next reply from the same response the first target's reply came from;
		  // response is only set once invoke has reached transport.
		  response.decode(ret);		  
	  } catch (IOException e) {
		  throw new KrpcException(target, e);
	  }
  }

  void clear() {
	  requestHeader.clear();
	  response = null;
  }
  
  protected abstract KrpcResponse transport(KrpcHeader header, XdrEncodingStream sendStream) throws IOException, KrpcException;
  
  protected void writeLengthToHeader(int length) throws KrpcException, IOException {
      // header의 mark()된 위치에 length를 기록한 후 원래 위치로 돌아간다.
      sendStream.jump();
      sendStream.xdrEncodeInt(length);
      sendStream.returnToPrevious();  
  }
  
  /**
   * Each thread keeps one reusable request, so a request object must not be passed to another
   * thread or used for two calls at once.
   */
  static ThreadLocal<KrpcTcpRequest> krpcTcpRequestLocal = new ThreadLocal<KrpcTcpRequest>();
  public static KrpcRequest create(KrpcTarget target, int protocol) {
	  KrpcRequest request = null;
	  switch (protocol) {
	  case KrpcProtocols.KRPC_TCP:
		  request = krpcTcpRequestLocal.get();
		  if (request == null) {
			request = new KrpcTcpRequest(target);
			krpcTcpRequestLocal.set((KrpcTcpRequest) request);
		  } else {
			// clear drops the previous response and resets type and chain data before the object
			// is reused.
			request.clear();
		    request.setTarget(target);
		  }
		  break;
	  }
	  return request;
  }
  
  private void setTarget(KrpcTarget target) {
    this.target = target;
  }
  
  protected abstract void init() throws KrpcException;
  protected abstract void release();
  
  public abstract void disconnect();
  
  /**
   * 현재는 아무 작업도 하지 않는다.
   *  
   * @param targetList
   * @param result$
   */
  public void setPipelineInfo(KrpcTarget[] targetList, KrpcResultSet<? extends XdrAble> result$) {
  }
  
  /**
   * pipelined call용 request를 생성한다. valid한 target이 없으면 null을 리턴한다.
   * 
   * @param targetList
   * @param protocol
   * @param result$
   * @param firstTargetIndex
   * @return
   */
  public static KrpcRequest createPipelined(KrpcTarget[] targetList, int protocol, 
		  KrpcResultSet<? extends XdrAble> result$, IntHolder firstTargetIndex) {
	  //valid한 target이 있는지 검사, 없다면 null 리턴
	  int numValidTargets = 0;
	  // For example, targets [A, null, C] with all slots enabled give numValidTargets 2 and
	  // firstTargetIndex 0, and slot 1 has ret and ex set to null. firstTargetIndex must start
	  // negative for the first valid index to be recorded.
	  for (int i = 0; i < targetList.length; i++) {
		  if (null != targetList[i] && (result$.list[i].rpcEnable)) {
			  numValidTargets++;
			  
			  if (firstTargetIndex.value < 0) {
				  firstTargetIndex.value = i;
			  }
		  } else {
			  result$.list[i].ret = null;
			  result$.list[i].ex = null;
		  }
	  }
	  
	  //없으면 null
	  if (numValidTargets == 0) return null;
	  
	  //first target으로 생성
	  KrpcRequest req = create(targetList[firstTargetIndex.value], protocol);
	  
	  //header setting
	  req.requestHeader.type |= KrpcHeader.HT_PIPELINED;
	  req.requestHeader.chainIndex = 0;
	  req.requestHeader.numValidTargets = numValidTargets;
	  req.requestHeader.chainInfos = new int[numValidTargets*2];
	  // The total budget is five times the first target's read timeout; for example, 3000 ms gives
	  // 15000 ms.
	  req.requestHeader.totalTimeout = targetList[firstTargetIndex.value].readTimeout *5;
	  req.requestHeader.readTimeout =  targetList[firstTargetIndex.value].readTimeout;
	  
	  //chaininfo setting, valid한 target만 포함한다
	  int targetIndex = firstTargetIndex.value;
	  for (int i = 0; i < req.requestHeader.chainInfos.length; i = i+2) {
		  // Skips null or disabled slots. In the [A, null, C] example, the pairs written are A and
		  // C, filling all four ints.
		  while (null == targetList[targetIndex] || !result$.list[targetIndex].rpcEnable) {
			  targetIndex++;
		  }
		  req.requestHeader.chainInfos[i] 	= targetList[targetIndex].getHostByInt();
		  req.requestHeader.chainInfos[i+1] = targetList[targetIndex].getPort();
		  targetIndex++;
	  }
	  
	  return req;
  }
}
