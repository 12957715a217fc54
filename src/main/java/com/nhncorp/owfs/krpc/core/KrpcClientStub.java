package com.nhncorp.owfs.krpc.core;

import com.nhncorp.owfs.base.IntHolder;
import com.nhncorp.owfs.base.ThreadPool;
import com.nhncorp.owfs.krpc.xdr.XdrAble;

import java.io.IOException;
import java.net.InetAddress;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <G> 서버로의 Request는 KrpcClientStub 의 call() method를 이용해서 날린다. 
 *    KrpcClientStub 을 상속받아서 proxy 클래스를 구현한다.
 * <pre>
 * KrpcClientStub cs = new ClientStub(host, port , 0);
 * class ClientStub extends KrpcClientStub{
 * 
 *     public ClientStub(InetAddress host, int port, int program){
 *        cs = super(host, port, program);
 *     }					
 *     
 *   // sendCap 함수는 서버함수를 직접 호출하는 방식이 아닌 call()을 이용하는 방식으로 정의함 
 *   public OwfsCapGetRespV1 sendCap(OwfsCapGetReqV1 req) throws KrpcException{		
 *   OwfsCapGetRespV1 ret = new OwfsCapGetRespV1();
 *		super.call(Owfs.OWFS_CAP_LIST, 1, req, ret);
 *		return ret;	
 *	}
 * }
 * 
 * cs.sendCap();
 * 
 * </pre> 
 * 
 * <G> IDL에 의한 통신은 위의 작업으로 완료 된다.
 * 
 * 
 *
 */
public class KrpcClientStub {

  static Log LOG  = LogFactory.getLog(KrpcClientStub.class);

  // connection pool instance를 받는다
  static ConnectionPool connPool  = ConnectionPool.singleton();  
  
  // krpc콜이 전달되는 target 서버 목록이다. 1개만 지정될 수도 있다
  KrpcTarget targetList[];
  int program;
  int version;
  int protocol;
  
  /**
   * Shared by all parallel calls on this stub; each worker signals it once when it finishes.
   */
  ResultNotifier  notifier = new ResultNotifier();
  
  // pipelined call 지원 여부
  boolean pipelinedCall = false;
  
  /**
   * host, port 지정을 위한 생성자
   * 
   * @param host
   * @param port
   * @param program
   * @param version
   * @param protocol
   */
  protected KrpcClientStub(InetAddress host, int port, int program, int version, int protocol) {
	  this(new KrpcTarget(host, port), program, version, protocol);
  }
  
  protected KrpcClientStub(KrpcTarget target, int program, int version, int protocol) {
	this.program = program;
	this.version = version;
	setProtocol(protocol);
	
	targetList = new KrpcTarget[1];
	targetList[0] = target;
  }
  
  protected KrpcClientStub(KrpcTarget targets[], int program, int version, int protocol) {
    this.program = program;
    this.version = version;
    setProtocol(protocol);

    this.targetList = targets;
  }  
  
  /**
   * protocol 설정
   * 
   * pipelined flag가 포함되어 있으면 pipelined mode로 설정한다.
   * @param protocol
   */
  private void setProtocol(int protocol) {
	//pipelined mode flag set 
    this.pipelinedCall = (protocol & KrpcProtocols.KRPC_PIPELINED_CALL) == KrpcProtocols.KRPC_PIPELINED_CALL;
    //실제 protocol 설정, pipelined flag가 set되어있으면 flag를 제거한 후에 set한다
    this.protocol = this.pipelinedCall ? (protocol & ~KrpcProtocols.KRPC_PIPELINED_CALL) : protocol;   	
  }
  
  /**
   * 이전버전과의 호환성을 위한 call함수로 1개의 server만 대상으로 함.
   * 
   * @param procNumber
   * @param ver
   * @param parameters
   * @param ret
   * @throws KrpcException
   */
  public void call(int procNumber, int ver, XdrAble parameters, XdrAble ret) throws KrpcException {
	  // Only the first target is used, even when several were given.
	  if (targetList.length <= 0) throw new KrpcException("No target specified");
	  
	  processCall(KrpcRequest.create(targetList[0], this.protocol), procNumber, Util.getXid(), 
			  Util.getHandleId(), parameters, ret);
  }
  
  /**
   * targetList에 들어 있는 다수의 server에 대해 ret형태는 동일하고,
   * 결과를 배열에 담아서 전달.
   * 
   * 즉 서로다른 procedure에 대해 동일 형식의 출력을 받는 함수에서 사용할수 있음. 
   * 
   * @param procNumber
   * @param versions
   * @param parameters
   * @param result$
   */
  public void call(final int procNumber, final int versions, final XdrAble parameters, 
		  final KrpcResultSet<? extends XdrAble> result$) {
	  
	  if (this.pipelinedCall) {
		  callByPipelined(procNumber, versions, parameters, result$);
	  } else {
		  callByParallel(procNumber, versions, parameters, result$);
	  }
  }  
  
  /**
   * 
   * @param procNumber
   * @param versions
   * @param parameters
   * @param result$
   */
  private void callByPipelined(int procNumber, int versions, XdrAble parameters, KrpcResultSet<? extends XdrAble> result$) {
	  // Starts at -1 so createPipelined can record the index of the first usable target.
	  IntHolder firstIndex = new IntHolder();
	  firstIndex.value = -1;
	  
	  KrpcRequest req = KrpcRequest.createPipelined(targetList, this.protocol, result$, firstIndex);
	  if (null == req) {
		  fillKrpcExceptions(result$);
		  return;
	  }
	  
	  try {
		  //첫번째 서버에게 전송
		  processCall(req, procNumber, Util.getXid(), 
					  Util.getHandleId(), parameters, result$.list[firstIndex.value].ret);

		  //두번째 서버부터 응답을 받음
		  for (int i = firstIndex.value + 1; i < targetList.length; i++) {
			  try {
				  if (null == targetList[i]) continue;
					  
				  req.readRemainedResponse(result$.list[i].ret);
			  } catch(KrpcException e) {
				  result$.list[i].ret = null;
				  result$.list[i].ex = e;				  
			  }
		  }
	  } catch (KrpcException e) {
		  // A failure of the first send marks every non-null target as failed with the same
		  // exception.
		  for (int i = 0; i < targetList.length; i++) {
			  if (null == targetList[i]) continue;
			  result$.list[i].ret = null;
			  result$.list[i].ex = e;			  
		  }
	  }
  }
  
  /**
   * valid한 target이 하나도 없는 경우에 사용될 함수로써,<br>
   * 모든 result set의 ret값을 null로, exception을 "No Replicas" KrpcException으로 셋팅 한다.<p>
   * 
   * @param result$
   */
  private void fillKrpcExceptions(KrpcResultSet<? extends XdrAble> result$) {
	  for (int i = 0; i < result$.list.length; i++) {
		  result$.list[i].ret = null;
		  result$.list[i].ex = new KrpcException("No Replicas");		  
	  }
  }
  
  /**
   * 각각의 서버에 대해 개별적으로 commic전송.
   * 
   * @param procNumber
   * @param versions
   * @param parameters
   * @param result$
   */
  private void callByParallel(final int procNumber, final int versions, 
		  final XdrAble parameters, final KrpcResultSet<? extends XdrAble> result$) {
	  int numOfTargets = 0;
	  // All parallel requests share one xid and handle id.
	  final int xid = Util.getXid();
	  final int handleid = Util.getHandleId();
	  
	  for (int i = 0; i < targetList.length; i++) {
		  // Targets that are disabled or null get no thread and a null result; their exception
		  // field is left unchanged.
		  if (result$.list[i].rpcEnable && null != targetList[i]) {
			  final KrpcTarget target = targetList[i];
			  final KrpcResultSet.Set<? extends XdrAble> slot = result$.list[i];
				  ThreadPool.singletonInstance().execute(new Runnable() {
					@Override
					public void run() {
						KrpcRequest req = KrpcRequest.create(target, protocol);
						try {
							processCall(req, procNumber, xid, 
									handleid, parameters, slot.ret);
						} catch (KrpcException e) {
							slot.ex = e;
							slot.ret = null;
						} finally {
							// Signalled in finally so waitForResult is released even when the call
							// fails.
							notifier.notifyResult();
						}
					}
				});
				  numOfTargets++;
		  } else {
			  result$.list[i].ret = null;
		  }
	  }
	  // Blocks until as many notifications arrive as tasks were submitted.
	  notifier.waitForResult(numOfTargets);
  }
  
  /**
   * krpc request를 날린다
   * 
   * @param req
   * @param procNumber
   * @param xid 
   * @param handleid
   * @param parameters
   * @param ret
   * @throws KrpcException
   */
  public void processCall(KrpcRequest req, 
		  				int procNumber, 
		  				int xid, 
		  				int handleid,  
		  				XdrAble parameters, 
		  				XdrAble ret) throws KrpcException {
	  KrpcException krpcEx = null;
	  
	  try {
		  req.init();
		  req.setHeaderValues(procNumber, this.program, xid, handleid); 
		  req.invoke(parameters, ret);
		  // The connection is released only on success; on failure it is dropped instead via
		  // disconnect.
		  req.release();
		  return;		  
	  } catch (IOException e) {
		  krpcEx = new KrpcException(req.target, e);
	  } catch (KrpcException e) {
		  krpcEx = e;
	  } 
	  
	  LOG.debug("Fail to send krpc request due to ", krpcEx);
	  req.disconnect();
	  
	  throw krpcEx;	  
  }
  
  /**
   * 현재는 아무 작업도 하지 않는다.
   *
   */
  public void close() throws KrpcException  {
	  
  }
  
}
